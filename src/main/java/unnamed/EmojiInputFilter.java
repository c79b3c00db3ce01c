/*
 * Input filter that passes text through the emoji processor once it has loaded. In the other
 * states that need it, the filter registers an init callback tied to the text view. The callback
 * is created on first need and reused on later calls.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {

    public EmojiInitCallback filterDelegate;

    public final TextView textView;

    public EmojiInputFilter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence maybeEmoji, int start, int end, Spanned dest,
            int dstart, int dend) {
        // Layout preview returns the text unchanged and never touches the emoji singleton.
        if (textView.isInEditMode()) {
            return maybeEmoji;
        }

        // State 1 processes the text, states 0 and 3 fall through to register the callback, and
        // any other state returns the input as is.
        switch (EmojiSupport.getInstance().getLoadState()) {
            case 1:
                // Skips processing when the editor feeds its own whole text into an empty
                // destination at offset zero.
                final boolean isEditorAppendingTextOnFocus = dend == 0 && dstart == 0 &&
                        dest.length() == 0 && maybeEmoji == textView.getText();
                if (!isEditorAppendingTextOnFocus) {
                    if (maybeEmoji != null) {
                        // Slices only when the filter covers part of the source. For example,
                        // start 2 and end 5 give three characters, which are then processed from
                        // index 0 to 3.
                        if (start != 0 || end != maybeEmoji.length()) {
                            maybeEmoji = maybeEmoji.subSequence(start, end);
                        }
                        maybeEmoji = EmojiSupport.getInstance()
                                .process(0,
                                   maybeEmoji.length(), 0,
                                   maybeEmoji);
                    }
                }
                return maybeEmoji;
            case 0:
            case 3:
                break;
            default:
                return maybeEmoji;
        }
        // The cached filterDelegate makes repeated calls register the same callback instance.
        EmojiSupport.getInstance()
                .registerInitCallback(filterDelegate == null
                        ? filterDelegate = new EmojiInitCallback(textView, this)
                        : filterDelegate);
        return maybeEmoji;
    }

}
