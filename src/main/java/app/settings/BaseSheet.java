package app.settings;

/**
 * Abstract subclass of AppCompatActivity that adds no members and serves as a shared base type.
 */
public abstract class BaseSheet extends androidx.appcompat.app.AppCompatActivity {
}
