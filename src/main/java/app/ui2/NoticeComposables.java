/*
 * Holds one static l1.c_2 that wraps DisabledNotice.INSTANCE with a fixed key and false as its
 * flag.
 */
package app.ui2;

public abstract class NoticeComposables {
    public static final l1.c_2 noticeContent = new l1.c_2(983108507, DisabledNotice.INSTANCE, false);
}
