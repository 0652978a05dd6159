/*
 * Drives MyInputMethodService directly under Robolectric, without a real keyboard window. startOn
 * builds the service and its input view, puts a focused single-line EditText in a bare Activity
 * and starts input on that field's connection. startOn must therefore run before press,
 * assertShows or walk, which all read service.keyboardView. press finds a key by its first code on
 * the current layout and calls onKey with it. assertShows compares key codes with a freshly
 * inflated layout. The events list records editor actions and raw key events, so each test can
 * tell an editor action from an Enter key event or a committed newline.
 */
package com.evretra.azerbaijankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.Keyboard;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyInputMethodServiceTest {
    private MyInputMethodService service;
    private EditText field;
    /** Editor action ids, and key events as -keyCode on key-down and keyCode on key-up. */
    private final List<Integer> events = new ArrayList<>();

    /** Starts the keyboard as Android does and binds it to a focused field with these imeOptions. */
    private void startOn(int imeOptions) {
        // The input view is built here, ahead of every read of service.keyboardView in the
        // helpers.
        service = Robolectric.buildService(MyInputMethodService.class).create().get();
        service.onCreateInputView();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        field = new EditText(activity.get());
        field.setSingleLine();
        field.setImeOptions(imeOptions);
        // List.add returns true, so the listener reports each editor action as handled.
        field.setOnEditorActionListener((v, actionId, event) -> events.add(actionId));
        // A full Enter press therefore logs -KEYCODE_ENTER then KEYCODE_ENTER.
        field.setOnKeyListener((v, keyCode, event) -> events.add(event.getAction() == KeyEvent.ACTION_UP ? keyCode : -keyCode));
        activity.get().setContentView(field);
        // Window focus comes first, so the field's requestFocus lands in a focused window, as it
        // would when a keyboard binds to it.
        activity.windowFocusChanged(true);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info from the field, including its imeOptions. The same
        // info goes to startInput, so the service sees those options.
        service.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
    }

    /** Presses the key with this first code on the layout on show, as KeyboardView would. */
    private void press(int code) {
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            // Only codes[0] is matched, and the first key with that code wins.
            if (key.codes[0] == code) {
                service.onKey(code, key.codes);
                // Runs any work that key handling posted to the main looper before the caller
                // checks results.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no key " + code + " on the layout on show");
    }

    /**
     * Keeps key order, so assertShows is order-sensitive.
     */
    private List<Integer> codes(Keyboard keyboard) {
        List<Integer> codes = new ArrayList<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            codes.add(key.codes[0]);
        }
        return codes;
    }

    private void assertShows(int xml) {
        // Layouts match when their keys' first codes agree in order; labels are not compared.
        assertEquals(codes(new Keyboard(service, xml)), codes(service.keyboardView.getKeyboard()));
    }

    /** Presses each step's key code and checks that the step's layout is then on show. */
    private void walk(int[][] steps) {
        for (int[] step : steps) {
            press(step[0]);
            // The check follows each press, so a wrong switch fails at that step.
            assertShows(step[1]);
        }
    }

    /** Clears the field, presses every letter key of the layout on show and returns the text. */
    private String typeEveryLetter() {
        // Cleared so the returned text holds only this pass's letters.
        field.setText("");
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            // Keys whose label is longer than one character or is not a letter are skipped.
            if (key.label.length() == 1 && Character.isLetter(key.label.charAt(0))) {
                press(key.codes[0]);
            }
        }
        return field.getText().toString();
    }

    @Test
    public void systemListsTheServiceAsAnInputMethod() throws Exception {
        startOn(EditorInfo.IME_ACTION_DONE);
        List<ResolveInfo> services = service.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod"), PackageManager.GET_META_DATA);
        // Exactly one service in the package must answer the input-method intent.
        assertEquals(1, services.size());
        ResolveInfo resolved = services.get(0);
        assertEquals(MyInputMethodService.class.getName(), resolved.serviceInfo.name);
        assertEquals(Manifest.permission.BIND_INPUT_METHOD, resolved.serviceInfo.permission);
        assertEquals(R.xml.method, resolved.serviceInfo.metaData.getInt("android.view.im"));
        // The InputMethodInfo constructor parses the meta-data XML and throws if it is invalid,
        // hence the throws clause.
        assertNotNull(new InputMethodInfo(service, resolved).getId());
    }

    @Test
    public void inputViewShowsAzerbaijaniLowerCase() {
        startOn(EditorInfo.IME_ACTION_DONE);
        assertEquals(R.id.keyboard_view, service.keyboardView.getId());
        assertShows(R.xml.azerbaijan_lower);
    }

    @Test
    public void letterKeysCommitTheirLetters() {
        startOn(EditorInfo.IME_ACTION_DONE);
        assertEquals("qüertyuiopöğasdfghjklıəzxcvbnmçş", typeEveryLetter());
        press(189);
        // Shift maps i to dotted İ and ı to plain I, as Azerbaijani casing requires.
        assertEquals("QÜERTYUİOPÖĞASDFGHJKLIƏZXCVBNMÇŞ", typeEveryLetter());
        press(190);
        assertEquals("qwertyuiopasdfghjklzxcvbnm", typeEveryLetter());
        press(201);
        assertEquals("QWERTYUIOPASDFGHJKLZXCVBNM", typeEveryLetter());
        press(32);
        // The field is not cleared after the last pass, so the space is appended to the uppercase
        // English letters.
        assertEquals("QWERTYUIOPASDFGHJKLZXCVBNM ", field.getText().toString());
    }

    @Test
    public void deleteRemovesOneCharOrTheSelection() {
        startOn(EditorInfo.IME_ACTION_DONE);
        // Letter keys are found by their character value, so 'a' is the code of the a key.
        press('a');
        press('b');
        press('c');
        press(Keyboard.KEYCODE_DELETE);
        assertEquals("ab", field.getText().toString());

        field.setText("abcd");
        field.setSelection(1, 3);
        press(Keyboard.KEYCODE_DELETE);
        // The selection covers "bc", and one delete removes both, leaving "ad".
        assertEquals("ad", field.getText().toString());
    }

    @Test
    public void shiftAndLanguageKeysSwitchLayouts() {
        startOn(EditorInfo.IME_ACTION_DONE);
        walk(new int[][] {{189, R.xml.azerbaijan_upper}, {188, R.xml.azerbaijan_lower}, {190, R.xml.english_lower},
                {201, R.xml.english_upper}, {190, R.xml.english_lower}, {188, R.xml.azerbaijan_lower}});
        // Switching layouts commits no text.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void enterRunsTheEditorActionOnAGoField() {
        startOn(EditorInfo.IME_ACTION_GO);
        press(190);
        press(Keyboard.KEYCODE_DONE);
        // One GO action and no key events; after Enter the layout is back to azerbaijan_lower
        // although 190 had switched to English.
        assertEquals(List.of(EditorInfo.IME_ACTION_GO), events);
        assertShows(R.xml.azerbaijan_lower);
    }

    @Test
    public void enterPutsANewlineOnTheNoEnterActionField() {
        // With IME_FLAG_NO_ENTER_ACTION, Enter must commit a newline rather than run DONE; the
        // navigate flag must not change that.
        startOn(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS | EditorInfo.IME_ACTION_DONE);
        press('a');
        press(Keyboard.KEYCODE_DONE);
        press('b');
        assertEquals("a\nb", field.getText().toString());
        assertEquals(List.of(), events);
    }

    @Test
    public void enterSendsAnEnterKeyEventOnOtherFields() {
        startOn(EditorInfo.IME_ACTION_DONE);
        press(190);
        press(Keyboard.KEYCODE_DONE);
        // Enter on a plain DONE field sends a key-down and key-up pair, runs no editor action and
        // commits no text.
        assertEquals(List.of(-KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER), events);
        assertEquals("", field.getText().toString());
        assertShows(R.xml.azerbaijan_lower);
    }

    @Test
    public void numberPagesCommitDigitsAndSymbols() {
        startOn(EditorInfo.IME_ACTION_DONE);
        press(192);
        press('7');
        press('@');
        press('"');
        press(193);
        press('#');
        press(194);
        press('§');
        press(Keyboard.KEYCODE_DELETE);
        // Trace: 192 gives '7', '@', '"'; 193 gives '#'; 194 gives '§', which the delete removes.
        assertEquals("7@\"#", field.getText().toString());
    }

    @Test
    public void pageKeysShowTheirPages() {
        startOn(EditorInfo.IME_ACTION_DONE);
        // The walk visits the three number pages and the three emoji pages in both directions, and
        // 188 returns to azerbaijan_lower from each set.
        walk(new int[][] {{192, R.xml.one}, {193, R.xml.two}, {194, R.xml.three}, {192, R.xml.one},
                {194, R.xml.three}, {193, R.xml.two}, {192, R.xml.one}, {188, R.xml.azerbaijan_lower},
                {195, R.xml.emoji_one}, {196, R.xml.emoji_two}, {197, R.xml.emoji_three}, {195, R.xml.emoji_one},
                {197, R.xml.emoji_three}, {196, R.xml.emoji_two}, {188, R.xml.azerbaijan_lower}});
    }

    @Test
    public void everyEmojiKeyPutsExactlyItsEmojiAfterTheText() {
        startOn(EditorInfo.IME_ACTION_DONE);
        List<Integer> seen = new ArrayList<>();
        for (int page : new int[] {195, 196, 197}) {
            press(page);
            for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
                // Codes above Character.MAX_VALUE are supplementary code points that need two
                // UTF-16 chars; only these keys are tested here.
                if (key.codes[0] > Character.MAX_VALUE) {
                    field.setText("ab");
                    // With the cursor at the end, the emoji must follow "ab" and match the key's
                    // label exactly.
                    field.setSelection(2);
                    press(key.codes[0]);
                    assertEquals("ab" + key.label, field.getText().toString());
                    seen.add(key.codes[0]);
                }
            }
        }
        assertEquals(81, seen.size());
        // Across the three pages there are 81 such keys, and no two share a code.
        assertEquals(81, new HashSet<>(seen).size());
    }
}
