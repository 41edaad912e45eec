/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.uiwidgets.conversation.mention.MentionAutoCompleteTextView), which no
 * registry here serves: the message box of a chat. Typing "@" offers the names given to
 * setMentionCandidates (the members of a group) and completes the chosen one.
 */
package com.applozic.mobicomkit.uiwidgets.conversation.mention;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.List;

public class MentionAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public MentionAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public MentionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setThreshold(1);
        setTokenizer(new MentionTokenizer());
    }

    /** The names that "@" offers. */
    public void setMentionCandidates(List<String> names) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, names));
    }

    /** A mention runs from an "@" to the next space; the completion is "@name ". */
    static final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && text.charAt(i - 1) != '@') {
                if (Character.isWhitespace(text.charAt(i - 1))) {
                    return cursor;
                }
                i--;
            }
            return i > 0 ? i : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
