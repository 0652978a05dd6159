/*
 * Runs a soft keyboard as an Android input method. onCreateInputView inflates the key view, loads
 * the lowercase Azerbaijani layout and registers the service as the view's key listener, and from
 * then on each key tap arrives in onKey. onKey first acts on the primary code: it deletes, swaps
 * to another XML layout, handles Enter, or commits the code as a single character. It then checks
 * the first entry of keyCodes against a table of codes, each of which sets a fixed emoji string
 * and deletes one character before it. The keyboard and keyboardView fields are shared across
 * these calls, and onKey relies on onCreateInputView having run first because it uses keyboardView
 * without a null check.
 */
package com.evretra.azerbaijankeyboard;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Acts both as the input method service and as the listener for its own KeyboardView. The press
 * and release callbacks only print, and the text and swipe callbacks do nothing, so onKey is the
 * only callback that changes text or layout.
 */
public class MyInputMethodService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * The layout currently shown. It is replaced by a freshly built Keyboard whenever a layout key
     * or Enter is handled, and is never changed in place.
     */
    Keyboard keyboard;
    /**
     * Set each time onCreateInputView runs. onKey uses it directly on every layout switch, so
     * those paths need the input view to exist already.
     */
    KeyboardView keyboardView;

    @Override
    public View onCreateInputView() {

        // The inflated view is returned to the framework as the input view, so no parent is passed
        // here.
        keyboardView = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard_view, null);
        // Every new input view starts on the lowercase Azerbaijani layout, whichever layout was
        // showing before it was recreated.
        keyboard = new Keyboard(this, R.xml.azerbaijan_lower);
        keyboardView.setKeyboard(keyboard);
        // Without this registration, taps on the view would never reach onKey.
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onPress(int primaryCode) {
        // Runs when a touch on a key begins. It only writes to standard output, and no key
        // handling depends on it.
        System.out.println("onPress");
    }

    @Override
    public void onRelease(int primaryCode) {
        // The counterpart of onPress; it also only prints.
        System.out.println("onRelease");
    }

    /**
     * Handles one key tap in two separate passes over the same InputConnection. The first is a
     * switch on primaryCode that edits text or swaps layouts; the second is a switch on
     * keyCodes[0] that covers the emoji table. Both passes run on every tap, so a tap handled in
     * the first pass can still match a case in the second.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Fetched on each tap because the connection follows the currently focused field, and it
        // can be null when no field is bound.
        InputConnection inputConnection = getCurrentInputConnection();
        // With no connection the whole tap is dropped, including layout switches, so the keyboard
        // stays on its current layout.
        if (inputConnection != null) {
            // Delete, layout and Enter codes are matched before the default branch, so none of
            // them reaches the path that commits text.
            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:
                    // Flag 0 asks for the selection as plain text without styling. An empty or
                    // null result means there is only a cursor.
                    CharSequence selectedText = inputConnection.getSelectedText(0);

                    if (TextUtils.isEmpty(selectedText)) {
                        // With only a cursor, one character before it is removed and nothing after
                        // it.
                        inputConnection.deleteSurroundingText(1, 0);
                    } else {
                        // With a selection, committing an empty string replaces the selected text,
                        // so the whole selection goes in one press.
                        inputConnection.commitText("", 1);
                    }
                    break;
                case 190: //keyboard must be English lower case
                    // Layout keys build a new Keyboard from its XML resource and swap it into the
                    // view without inserting any text. Every layout case repeats these three steps
                    // and differs only in the resource it loads.
                    keyboard = new Keyboard(this, R.xml.english_lower);
                    keyboardView.setKeyboard(keyboard);
                    // Registers this service as the listener again; it is the same listener
                    // already set in onCreateInputView.
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 201: //keyboard must be English upper case
                    // Switching between English cases swaps the whole layout rather than toggling
                    // a shift state on the current Keyboard.
                    keyboard = new Keyboard(this, R.xml.english_upper);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 189: //keyboard must be Azerbaijan upper case
                    // The Azerbaijani upper layout is a separate XML resource, so no shift state
                    // carries over when the user leaves it.
                    keyboard = new Keyboard(this, R.xml.azerbaijan_upper);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 188: //keyboard must be Azerbaijan lower case
                    // Code 188 loads the same resource that onCreateInputView and Enter use,
                    // returning to the starting layout.
                    keyboard = new Keyboard(this, R.xml.azerbaijan_lower);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                // Enter follows the field's declared action. Any of GO, SEARCH or NEXT triggers
                // that action (or Enter where the field declines it), one exact imeOptions value
                // inserts a newline, and anything else sends an Enter key press.
                case Keyboard.KEYCODE_DONE:
                    // Handle Enter key press
                    EditorInfo editorInfo = getCurrentInputEditorInfo();
                    // A null EditorInfo skips all Enter handling, but the layout is still reset
                    // afterwards.
                    if (editorInfo != null) {
                        int imeOptions = editorInfo.imeOptions;
                        // The mask keeps only the action bits, so flags set alongside the action
                        // do not stop GO, SEARCH or NEXT from matching below.
                        int action = imeOptions & EditorInfo.IME_MASK_ACTION;
                        // Only GO, SEARCH and NEXT are sent as editor actions. DONE, SEND,
                        // PREVIOUS and NONE all fall through to the two checks that follow.
                        if (action == EditorInfo.IME_ACTION_GO
                                || action == EditorInfo.IME_ACTION_SEARCH
                                || action == EditorInfo.IME_ACTION_NEXT) {
                            // Send the appropriate action to the input field; a field with
                            // no-enter-action declines it and gets an Enter key press instead
                            if (!sendDefaultEditorAction(true)) {
                                // sendDownUpKeyEvents delivers a full press and release of Enter
                                // through the current connection.
                                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                            }
                        } else if (imeOptions == (EditorInfo.IME_FLAG_NO_ENTER_ACTION
                                | EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS | EditorInfo.IME_ACTION_DONE)) {
                            // IME_FLAG_NO_ENTER_ACTION is set with IME_ACTION_DONE,
                            // insert a newline when Enter is pressed
                            inputConnection.setComposingText("\n", 1);
                            // The branch above compares the whole imeOptions value, not the masked
                            // action, so any extra or missing flag sends the tap to the raw Enter
                            // below. For example, NO_ENTER_ACTION with DONE but without
                            // NAVIGATE_PREVIOUS does not match. Finishing composition turns the
                            // newline just set into committed text.
                            inputConnection.finishComposingText();
                        } else {
                            // The down and up events go straight through the connection rather
                            // than through the service helper used above. Both events are needed
                            // so the field sees a complete key press.
                            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                        }
                    }
                    // Every Enter press returns the keyboard to lowercase Azerbaijani, whichever
                    // branch ran and even when EditorInfo was null.
                    keyboard = new Keyboard(this, R.xml.azerbaijan_lower);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 192:
                    // Codes 192 to 194 load the layouts named by these resources. Like the other
                    // layout cases, they commit nothing.
                    keyboard = new Keyboard(this, R.xml.one);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 193:
                    keyboard = new Keyboard(this, R.xml.two);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 194:
                    keyboard = new Keyboard(this, R.xml.three);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 195:
                    // Codes 195 to 197 load the emoji_ resources in the same three steps as the
                    // letter layouts.
                    keyboard = new Keyboard(this, R.xml.emoji_one);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 196:
                    keyboard = new Keyboard(this, R.xml.emoji_two);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                case 197:
                    keyboard = new Keyboard(this, R.xml.emoji_three);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setOnKeyboardActionListener(this);
                    break;
                default:
                    // Any code not listed above is committed as one char. The cast keeps only the
                    // low 16 bits, so a code of 65536 + n commits the char with value n, and a
                    // negative code not handled above, such as -1, commits char 0xFFFF.
                    char character = (char) primaryCode;
                    // A new cursor position of 1 leaves the cursor just after the committed char.
                    inputConnection.commitText(String.valueOf(character), 1);
                    break;
            }

            // This second switch runs after the first has finished and acts only on the codes
            // listed. Any other value leaves the field exactly as the first switch left it.
            switch (keyCodes[0]) {
                case 66304:
                    // Each emoji case takes the same three steps: it sets the emoji as composing
                    // text, deletes one character before the cursor, then finishes composition so
                    // the emoji becomes ordinary committed text. The order matters, because
                    // finishing first would commit the emoji and the delete would then remove part
                    // of the emoji itself.
                    inputConnection.setComposingText("\uD83D\uDE00", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 66305:
                    inputConnection.setComposingText("\uD83D\uDE09", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 66306:
                    inputConnection.setComposingText("\uD83D\uDE01", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 66307:
                    inputConnection.setComposingText("\uD83D\uDE06", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 66308:
                    inputConnection.setComposingText("\uD83D\uDE05", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 66309:
                    inputConnection.setComposingText("\uD83D\uDE02", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                // The codes jump from 66309 to 663010, not 66310. Each is a separate int that must
                // match a key's code exactly for its case to run.
                case 663010:
                    inputConnection.setComposingText("\uD83E\uDD23", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663011:
                    inputConnection.setComposingText("\uD83D\uDE0A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663012:
                    inputConnection.setComposingText("\uD83D\uDE42", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663013:
                    inputConnection.setComposingText("\uD83D\uDE04", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663014:
                    inputConnection.setComposingText("\uD83D\uDE43", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663015:
                    inputConnection.setComposingText("\uD83D\uDE07", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663016:
                    inputConnection.setComposingText("\uD83D\uDE03", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663017:
                    inputConnection.setComposingText("\uD83D\uDE1A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663018:
                    inputConnection.setComposingText("\uD83C\uDF39", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663019:
                    inputConnection.setComposingText("\uD83D\uDE0D", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663020:
                    inputConnection.setComposingText("\uD83D\uDC8B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663021:
                    inputConnection.setComposingText("\uD83D\uDE18", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663022:
                    inputConnection.setComposingText("\uD83E\uDD29", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663023:
                    inputConnection.setComposingText("\uD83D\uDE0B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663024:
                    inputConnection.setComposingText("\uD83E\uDD2A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663025:
                    inputConnection.setComposingText("\uD83D\uDE1D", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663026:
                    inputConnection.setComposingText("\uD83E\uDD11", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663027:
                    inputConnection.setComposingText("\uD83E\uDD14", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 663028:
                    inputConnection.setComposingText("\uD83E\uDD2D", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                // These codes are above 65535 too, so the default branch committed their low 16
                // bits as a single char. The delete still removes exactly that one char.
                case 127769:
                    inputConnection.setComposingText("\uD83E\uDD17", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127770:
                    // The cases from 127769 to 127824 repeat the same three steps. A case number
                    // is only a lookup key and has no arithmetic link to the string it inserts.
                    inputConnection.setComposingText("\uD83E\uDD2B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127771:
                    inputConnection.setComposingText("\uD83D\uDE10", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127772:
                    inputConnection.setComposingText("\uD83E\uDD28", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127773:
                    inputConnection.setComposingText("\uD83D\uDE2C", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127774:
                    inputConnection.setComposingText("\uD83D\uDE44", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127775:
                    inputConnection.setComposingText("\uD83E\uDD25", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127776:
                    inputConnection.setComposingText("\uD83E\uDD76", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127777:
                    inputConnection.setComposingText("\uD83E\uDD27", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127778:
                    inputConnection.setComposingText("\uD83D\uDE37", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127779:
                    inputConnection.setComposingText("\uD83E\uDD2F", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127780:
                    inputConnection.setComposingText("\uD83E\uDD74", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127781:
                    inputConnection.setComposingText("\uD83D\uDE35", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127782:
                    inputConnection.setComposingText("\uD83E\uDD12", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127783:
                    inputConnection.setComposingText("\uD83E\uDD75", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127784:
                    inputConnection.setComposingText("\uD83E\uDD15", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127785:
                    inputConnection.setComposingText("\uD83D\uDE31", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127786:
                    inputConnection.setComposingText("\uD83E\uDD20", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127787:
                    inputConnection.setComposingText("\uD83E\uDD73", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127788:
                    inputConnection.setComposingText("\uD83E\uDD13", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127789:
                    inputConnection.setComposingText("\uD83D\uDE0E", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127790:
                    inputConnection.setComposingText("\uD83E\uDDD0", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127791:
                    inputConnection.setComposingText("\uD83D\uDE15", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127792:
                    inputConnection.setComposingText("\uD83D\uDE16", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127793:
                    inputConnection.setComposingText("\uD83E\uDD7A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127794:
                    inputConnection.setComposingText("\uD83D\uDE2B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127795:
                    inputConnection.setComposingText("\uD83D\uDE2F", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127796:
                    inputConnection.setComposingText("\uD83D\uDE2D", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127797:
                    inputConnection.setComposingText("\uD83D\uDE13", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127798:
                    inputConnection.setComposingText("\uD83D\uDE33", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127799:
                    inputConnection.setComposingText("\uD83D\uDE24", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127800:
                    inputConnection.setComposingText("\uD83D\uDE21", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127801:
                    inputConnection.setComposingText("\uD83E\uDD2C", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127802:
                    inputConnection.setComposingText("\uD83D\uDCA9", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127803:
                    inputConnection.setComposingText("\uD83D\uDC7B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127804:
                    inputConnection.setComposingText("\uD83D\uDE49", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127805:
                    inputConnection.setComposingText("\uD83D\uDE4A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127806:
                    inputConnection.setComposingText("\uD83D\uDE48", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127807:
                    inputConnection.setComposingText("\uD83D\uDE3B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127808:
                    inputConnection.setComposingText("\uD83D\uDE4A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127809:
                    inputConnection.setComposingText("\uD83D\uDCAF", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127810:
                    inputConnection.setComposingText("\uD83D\uDC9E", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127811:
                    inputConnection.setComposingText("\uD83D\uDC97", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127812:
                    inputConnection.setComposingText("\uD83D\uDC9A", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127813:
                    inputConnection.setComposingText("\uD83D\uDC99", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127814:
                    inputConnection.setComposingText("\uD83D\uDC9B", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127815:
                    inputConnection.setComposingText("\uD83E\uDDD8", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127816:
                    inputConnection.setComposingText("\uD83D\uDECC", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127817:
                    inputConnection.setComposingText("\uD83D\uDEC0", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127818:
                    inputConnection.setComposingText("\uD83D\uDE4C", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127819:
                    inputConnection.setComposingText("\uD83D\uDE4F", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127820:
                    // This case and 127824 set a string written as two escape pairs, longer than
                    // the others, but the one-character delete is the same as in every other case.
                    inputConnection.setComposingText("\uD83C\uDDE6\uD83C\uDDFF", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127821:
                    inputConnection.setComposingText("\uD83E\uDD1D", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127822:
                    inputConnection.setComposingText("\uD83D\uDC4D", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127823:
                    inputConnection.setComposingText("\uD83D\uDC4E", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
                case 127824:
                    inputConnection.setComposingText("\uD83C\uDDEC\uD83C\uDDEA", 1);
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.finishComposingText();
                    break;
            }
        }
    }

    /**
     * Ignores its input, so a key that delivers text instead of a code inserts nothing.
     */
    @Override
    public void onText(CharSequence charSequence) {

    }

    /**
     * Swipe gestures are ignored. This method and the three below have empty bodies, so a swipe
     * changes neither the layout nor the text.
     */
    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    /**
     * The last of the callbacks that KeyboardView.OnKeyboardActionListener declares. The interface
     * requires all of them, so the empty ones cannot simply be removed.
     */
    @Override
    public void swipeUp() {

    }

}
