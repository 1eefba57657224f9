/*
 * Keeps a list of mention ranges in step with the editable text so that each inserted "@name " tag
 * behaves as one block. insertMention writes a blue tag at the caret and records its range. The
 * text watcher first shifts ranges that lie after an edit, then re-anchors every range by
 * searching the text for its tag. Touch, arrow keys, backspace and range selection all consult the
 * same list, either moving the caret or selection to a tag's edge or deleting the whole tag. Every
 * method first asks PatchProxy whether a redirect is supported and, if so, returns its result and
 * skips the body.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.family.FamilyMsgAt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * EditText that tracks inserted "@name " mentions and treats each one as a single unit
 * for cursor movement, selection and deletion.
 */
public class MentionEditText extends AppCompatEditText {
    /**
     * Consulted by PatchProxy at the top of every method; it is static, so all instances share it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tag ranges in insertion order. start is the index of the '@' and end is exclusive, just past
     * the trailing space, so end - start equals the name length plus 2.
     */
    private final List<Mention> mentions;
    /**
     * Maps display name to uid and is filled by insertMention; a later mention with the same name
     * overwrites the earlier entry.
     */
    private final Map<String, String> uidByName;

    private MentionListener listener;
    private TextWatcher textWatcher;

    public MentionEditText(Context context) {
        super(context);
        mentions = new ArrayList<>();
        uidByName = new HashMap<>();
        // Each constructor creates both collections before registering the watcher, because the
        // watcher callbacks read mentions.
        addTextWatcher();
    }

    public MentionEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mentions = new ArrayList<>();
        uidByName = new HashMap<>();
        addTextWatcher();
    }

    public MentionEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mentions = new ArrayList<>();
        uidByName = new HashMap<>();
        addTextWatcher();
    }

    private void addTextWatcher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 24818, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 24819, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Tags lying after the changed range move with the text.
                for (Mention m : mentions) {
                    // Example: with a tag at [5, 12), typing three characters at 0 with none
                    // replaced gives start + before = 0, so the tag moves to [8, 15). A tag that
                    // begins exactly where the replaced range ends also moves.
                    if (m.start >= start + before) {
                        m.start += count - before;
                        m.end += count - before;
                    }
                }
                // The listener is called only when a single inserted character is '@'; pasting or
                // typing several characters at once does not call it, even if they contain '@'.
                if (count != 1) {
                } else if (s.charAt(start) != '@') {
                } else {
                    if (listener == null) {
                    } else {
                        listener.onMention();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the shift in onTextChanged, so for any tag whose text is still found,
                // the re-anchored offsets replace the shifted ones.
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 24820, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Update mention positions after text changes
                updateMentionOffsets(s);
            }
        };
        addTextChangedListener(this.textWatcher);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24803, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // On finger lift the view takes focus and asks for the soft keyboard before checking the
        // caret. A tap that lands inside a tag is consumed here, so the default handling cannot
        // place the caret in the middle of the name.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int offset = getOffsetForPosition(event.getX(), event.getY());

            this.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
            } else {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }

            if (isMentionAt(offset)) {
                snapCursorOutsideMention(offset);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 24804, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Backspace with the caret anywhere in (start, end] of a tag, including just after its
        // trailing space, removes the whole tag instead of one character. At position 0 the
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            int pos = getSelectionStart();
            if (pos <= 0) {
            } else if (isMentionAt(pos)) {
                deleteMention(pos);
                return true;
            }
        }

        // Left from inside a tag or from its end jumps to its start, and right from its start or
        // inside it jumps to its end, so one arrow press crosses a tag. The first matching tag in
        // list order wins.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            int pos = getSelectionStart();
            for (Mention m : mentions) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && pos > m.start && pos <= m.end) {
                    setSelection(m.start);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && pos >= m.start && pos < m.end) {
                    setSelection(m.end);
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * True when pos lies in (start, end] of some tag. A caret at start sits just before the '@'
     * and counts as outside.
     */
    private boolean isMentionAt(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 24808, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        for (Mention m : mentions) {
            if (pos <= m.start) {
                continue;
            } else if (pos <= m.end) {
                return true;
            }
        }
        return false;
    }

    private void snapCursorOutsideMention(int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 24809, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: for a tag at [4, 10) the midpoint is 7, so a tap resolving to 8 puts the caret
        // at 10 and one resolving to 5 puts it at 4. Integer division rounds the midpoint down.
        for (Mention m : mentions) {
            if (pos <= m.start) {
                continue;
            } else if (pos <= m.end) {
                if (pos >= (m.start + m.end) / 2) {
                    setSelection(m.end);
                } else {
                    setSelection(m.start);
                }
                return;
            }
        }
    }

    public void insertMention(String displayName, String uid) {
        if (PatchProxy.proxy(new Object[]{displayName, uid}, this, changeQuickRedirect, false, 24805, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the caret follows a typed '@', that character is removed and pos moves back one, so
        // the inserted tag supplies the only '@'. Example: "hi @" with the caret at 4 becomes "hi
        // ", and "@Ann " goes in at 3, giving a range [3, 8) and a caret at 8.
        int pos = getSelectionStart();
        if (pos <= 0) {
        } else if (getText() == null) {
        } else if (getText().charAt(pos - 1) != '@') {
        } else {
            getText().delete(pos - 1, pos);
            pos--;
        }

        String tag = "@" + displayName + " ";
        SpannableString styledTag = new SpannableString(tag);
        // EXCLUSIVE_EXCLUSIVE keeps the blue colour from spreading to characters typed right
        // before or after the tag.
        styledTag.setSpan(new ForegroundColorSpan(Color.BLUE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (getText() == null) {
            return;
        } else {
            // This insert fires the text watcher before the new range is added, so the shift and
            // re-anchoring there apply only to earlier tags.
            getText().insert(pos, styledTag);
        }
        mentions.add(new Mention(pos, pos + tag.length(), uid, displayName));
        uidByName.put(displayName, uid);
        setSelection(pos + tag.length());
        MDLog.e("jarek", "Mentions:" + mentions + " Size:" + mentions.size());
    }

    private void deleteMention(int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 24806, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getText() == null) {
            return;
        }
        Editable editable = getText();
        MDLog.e("jarek", "Mentions:" + mentions + " Size:" + mentions.size() + " Length:" + editable.length());
        for (Iterator<Mention> it = mentions.iterator(); it.hasNext(); ) {
            Mention m = it.next();
            // Only the first tag covering pos is removed. Its entry leaves the list before the
            // text is deleted, so the watcher run that the delete triggers does not see it. end is
            // capped at the text length so the delete stays in bounds.
            if (pos > m.start && pos <= m.end) {
                int end = Math.min(m.end, editable.length());
                MDLog.e("jarek", "DEL  start:" + pos + "M:S:" + m.start + " M:E" + end);
                it.remove();
                editable.delete(m.start, end);
                break;
            }
            MDLog.e("jarek", "NO DEL  start:" + pos + "M:S:" + m.start + " M:E" + m.end);
        }
    }

    private void updateMentionOffsets(Editable editable) {
        if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 24807, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Start indices already assigned during this pass, so two tags with the same name cannot
        // both take one occurrence.
        List<Integer> claimed = new ArrayList<>();
        String text = editable.toString();
        for (Mention mention : mentions) {
            // Each mention takes the unclaimed occurrence of its tag nearest its old start, so
            // mentions with the same name get distinct offsets. If the tag text is no longer
            // found, the old offsets are kept.
            String tag = "@" + mention.username + " ";
            int newStart = -1;
            // Each search restarts one past the last hit, so overlapping occurrences are also
            // found. Example: with "@Ann " at 0 and 10 and old starts 0 and 9, the first tag takes
            // 0 and the second takes 10, its nearest free hit.
            for (int i = text.indexOf(tag); i != -1; i = text.indexOf(tag, i + 1)) {
                if (claimed.contains(i)) {
                } else if (newStart == -1 || Math.abs(i - mention.start) < Math.abs(newStart - mention.start)) {
                    newStart = i;
                }
            }
            if (newStart == -1) {
            } else {
                claimed.add(newStart);
                mention.start = newStart;
                // The tag is "@", the name and a space, hence the name length plus 2.
                mention.end = newStart + mention.username.length() + 2;
            }
        }
    }

    public List<FamilyMsgAt> getMentions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24813, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // With no tags a new empty LinkedList is returned; otherwise each tag becomes a
        // FamilyMsgAt carrying its uid and username, in list order.
        if (mentions == null) {
        } else if (mentions.size() >= 1) {
            return mentions.stream().map(mention -> {
                PatchProxyResult mapResult = PatchProxy.proxy(new Object[]{mention}, null, changeQuickRedirect, true, 24814, new Class[]{Mention.class}, FamilyMsgAt.class);
                if (mapResult.isSupported) {
                    return (FamilyMsgAt) mapResult.result;
                }
                FamilyMsgAt at = new FamilyMsgAt();
                at.uid = mention.uid;
                at.username = mention.username;
                return at;
            }).collect(Collectors.toList());
        }
        return new LinkedList<>();
    }

    /**
     * Only the range list is emptied; the text and the name-to-uid map stay as they are.
     */
    public void clearMentions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mentions.clear();
    }

    public void setOnMentionListener(MentionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 24812, new Class[]{MentionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (PatchProxy.proxy(new Object[]{new Integer(selStart), new Integer(selEnd)}, this, changeQuickRedirect, false, 24810, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
        // A plain caret needs no correction here, because touch and arrow handling place it.
        if (selStart == selEnd) {
            return;
        } else {
            // A selection that overlaps a tag is cut back to the tag's edge. One that starts
            // before the tag ends at its start, one that runs past it starts at its end, and one
            // lying wholly inside collapses to a caret at its end. Example: with a tag at [4, 10),
            // selection 2..7 becomes 2..4. The new selection calls this method again and is
            // checked against the list once more.
            for (MentionEditText.Mention m : mentions) {
                if (selStart >= m.end) {
                    continue;
                } else if (selEnd > m.start) {
                    if (selStart < m.start) {
                        setSelection(selStart, m.start);
                        return;
                    }
                    if (selEnd > m.end) {
                        setSelection(m.end, selEnd);
                        return;
                    }
                    setSelection(m.end);
                    return;
                }
            }
        }
    }


    /**
     * Called by onTextChanged when a single '@' is typed.
     */
    public interface MentionListener {
        void onMention();
    }

    /**
     * One tag's range in the text, with the uid and display name it was inserted for; the text
     * watcher changes the offsets in place.
     */
    public static class Mention {

        public static ChangeQuickRedirect changeQuickRedirect;
        int start;
        int end;
        String uid;
        String username;

        Mention(int start, int end, String uid, String username) {
            this.start = start;
            this.end = end;
            this.uid = uid;
            this.username = username;
        }

    }
}
