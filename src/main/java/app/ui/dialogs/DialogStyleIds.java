/*
 * Holds a single public integer constant, themeResId, with a fixed value.
 */
package app.ui.dialogs;

public final class DialogStyleIds {

    public static final int themeResId = 2131820630;
}
