package app.settings;

/**
 * Abstract subclass of i.i_2 that adds no members and serves as a shared base type.
 */
public abstract class BaseSheet extends androidx.appcompat.app.AppCompatActivity {
}
