/*
 * Attaches TextWatchers to EditText fields so that every edit rewrites the text. Each watcher
 * first detaches itself, then builds the new text from the raw Editable, calls setText, moves the
 * cursor to the end and reattaches. Some watchers normalise typed values: an amount with dot
 * grouping, a percentage capped at 100, and RT/RW digits. The underscore masks keep two things
 * between callbacks: their last output, and a placeholder flag set in beforeTextChanged, which
 * together tell a deletion apart. On an EditTextCursorWatcher, these masks also register a
 * selection listener that keeps the cursor out of the placeholder area.
 */
package app.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evvetra.crowdfund.component.EditTextCursorWatcher;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form input validation and formatting helpers.
 * Applies text watchers to EditTexts for real-time masking and formatting
 * and provides email validation.
 */
public abstract class InputMasks {
    /**
     * A null input throws from trim, and surrounding spaces are accepted because the text is
     * trimmed first. The pattern is compiled again on every call.
     */
    public static boolean isValidEmail(String email) {

        String emailTrim = email.trim();
        Pattern p = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\." +
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,}$", Pattern.CASE_INSENSITIVE);

        Matcher m = p.matcher(emailTrim);

        return m.matches();
    }
    /**
     * Runs on each selection change of a card-masked EditTextCursorWatcher. filterText holds only
     * the typed characters, and a cursor placed beyond them is pulled back to just after the last
     * one, capped at the 16 slots. In 1234 plus twelve underscores, tapping position 10 moves the
     * cursor to 4. A cursor already inside the typed text is left alone, so the new selection does
     * not cause another move.
     */
    private static void fixCardSelection(EditText et, int selStart, int selEnd){
        String filterText = et.getText().toString().replace("_","");
        if(selEnd > filterText.length()){
            et.setSelection(Math.min(filterText.length(),16));
        }
    }
    /**
     * The mask puts a separator after the 2nd, 5th, 8th, 9th and 12th character. extra counts how
     * many of them lie before the end of the typed characters, and the cursor goes just past
     * those. Six characters give extra 2 and a cursor at 8, right after the sixth character. 20 is
     * the full width: 15 slots plus 5 separators.
     */
    private static void fixNpwpSelection(EditText et, int selStart, int selEnd){
        String filterText = et.getText().toString().replace("-","").replace(".","").replace("_","");
        if(selEnd > filterText.length()){
            int extra = 0;
            extra += (filterText.length() > 2) ? 1 : 0;
            extra += (filterText.length() > 5) ? 1 : 0;
            extra += (filterText.length() > 8) ? 1 : 0;
            extra += (filterText.length() > 9) ? 1 : 0;
            extra += (filterText.length() > 12) ? 1 : 0;

            et.setSelection(Math.min(filterText.length() + extra,20));
        }
    }
    /**
     * The only separator in this seven-character mask follows the third slot, so once four or more
     * characters are typed the slash lies before the cursor. Four characters put the cursor at 5.
     */
    private static void fixExpiryDateSelection(EditText et, int selStart, int selEnd){
        String filterText = et.getText().toString().replace("/","").replace("_","");
        if(selEnd > filterText.length()){
            int extra = 0;
            extra += (filterText.length() > 3) ? 1 : 0;
            et.setSelection(Math.min(filterText.length() + extra,7));
        }
    }

    /**
     * The 13-character limit counts the dot separators too, so the longest grouped amount is
     * 1.234.567.890.
     */
    public static void addRupiahFormatter(EditText editText) {
        // Set the initial filter to limit the maximum number of characters to 13
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(13);
        editText.setFilters(filters);

        TextWatcher textWatcher = new TextWatcher() {
            private String previousText = "";
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(previousText)) {
                    // Remove the TextWatcher temporarily to avoid recursive calls
                    editText.removeTextChangedListener(this);

                    // Apply currency formatting to the input
                    Locale localeID = new Locale("id", "id");

                    String defaultCurrency = NumberFormat.getCurrencyInstance().getCurrency().getSymbol(localeID);
                    // This character class strips R, p, commas, dots and whitespace. Only the
                    // typed digits are left to reparse, so a grouped value stays editable: typing
                    // 6 after 12.345 gives 123456.
                    String notRpFormat = String.format("[Rp,.\\s]", defaultCurrency);

                    String cleanString = s.toString().replaceAll(notRpFormat, "");
                    double parsed = 0;
                    try {
                        // Text that still fails to parse, including an empty field, leaves parsed
                        // at 0.
                        parsed = Double.parseDouble(cleanString);
                    } catch (NumberFormatException e) {
                    }

                    // The id-ID locale groups thousands with dots. With no fraction digits, 123456
                    // formats to the symbol plus 123.456, and the next step strips R, p and
                    // whitespace to leave 123.456.
                    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(localeID);
                    currencyFormat.setMaximumFractionDigits(0);
                    currencyFormat.setParseIntegerOnly(true);

                    String formatted = currencyFormat.format(parsed);
                    String noRpFormat = String.format("[Rp\\s]", defaultCurrency);
                    String noRp = formatted.replaceAll(noRpFormat, "");
                    // A zero result, which also covers an emptied or unparsable entry, clears the
                    // field instead of showing 0.
                    if(noRp.equals("0")){
                        noRp = "";
                    }

                    previousText = formatted;

                    // Set the formatted text and reset the cursor position
                    editText.setText(noRp);
                    // The cursor goes to the end because adding or removing a dot shifts every
                    // later position.
                    editText.setSelection(noRp.length());

                    editText.addTextChangedListener(this);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Keeps the field at a value from 0 to 100 with at most two decimals, re-normalising it
     * whenever the text differs from the last output.
     */
    public static void addPercentFormatter(EditText editText) {
        TextWatcher textWatcher = new TextWatcher() {
            private String previousText = "";
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(previousText)) {
                    // Remove the TextWatcher temporarily to avoid recursive calls
                    editText.removeTextChangedListener(this);

                    String inputstr = "";

                    // Limit the input to at most 100 with up to two decimals
                    if (s.toString().equals("")) {
                        // An emptied field becomes 0, so deleting the 0 puts it straight back.
                        inputstr = "0";
                    } else if (s.toString().charAt(s.toString().length() - 1) == '.') {
                        // A trailing dot is kept as typed. Otherwise 12. would parse and be
                        // rewritten to 12 before any decimal could be entered.
                        inputstr = s.toString();
                    }else {
                        try {
                            // Above 100, the new keystroke is discarded and the previous output is
                            // normalised again instead. With 100 shown, typing 0 gives 1000, which
                            // falls back to 100.
                            if (Double.parseDouble(s.toString()) > 100) {

                                String[] split = previousText.split("\\.");
                                if (split.length > 1) {
                                    if (split[1].length() > 2) {
                                        split[1] = split[1].substring(0, split[1].length() - 1);
                                    } else {
                                        if (Double.parseDouble(split[0] + "." + split[1]) > 100) {
                                            split[1] = split[1].substring(0, split[1].length() - 1);
                                        }
                                    }
                                    inputstr = Double.toString(Double.parseDouble(split[0] + "." + split[1]));
                                } else {
                                    inputstr = Integer.toString(Integer.parseInt(split[0]));
                                }

                            } else {

                                // Within range, one extra decimal is trimmed, so 12.345 becomes
                                // 12.34. Double.toString and Integer.parseInt also drop redundant
                                // zeros, so 05 becomes 5 and 12.50 becomes 12.5.
                                String[] split = s.toString().split("\\.");
                                if (split.length > 1) {
                                    if (split[1].length() > 2) {
                                        split[1] = split[1].substring(0, split[1].length() - 1);
                                    } else {
                                        if (Double.parseDouble(split[0] + "." + split[1]) > 100) {
                                            split[1] = split[1].substring(0, split[1].length() - 1);
                                        }
                                    }
                                    inputstr = Double.toString(Double.parseDouble(split[0] + "." + split[1]));
                                } else {

                                    inputstr = Integer.toString(Integer.parseInt(split[0]));
                                }
                            }
                        }catch(Exception e){
                            // Unparsable text, such as 1.2.3 or letters, restores the previous
                            // output.
                            inputstr = previousText;
                        }
                    }
                    // previousText is both the change guard and the fallback for out-of-range or
                    // unparsable input.
                    previousText = inputstr;

                    // Set the formatted text and reset the cursor position
                    editText.setText(inputstr);
                    editText.setSelection(inputstr.length());

                    editText.addTextChangedListener(this);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        editText.addTextChangedListener(textWatcher);
    }
    /**
     * Shows a 16-slot mask in which each free slot is an underscore, and rebuilds it on every
     * edit.
     */
    public static void addCardNumberMask(EditText editText){
        TextWatcher textWatcher = new TextWatcher() {
            private String previousText = "";
            // Set in beforeTextChanged: true when the last character before the edit was an
            // underscore, meaning the mask was not full.
            private boolean atPlaceholder = true;
            @Override
            public void afterTextChanged(Editable s) {
                // Remove the TextWatcher temporarily to avoid recursive calls
                editText.removeTextChangedListener(this);

                String inputstr = s.toString();
                String outputstr = "";
                // Underscores are stripped, so a character appended at the end fills the first
                // free slot. Appending 5 to 1234 plus twelve underscores gives 12345 plus eleven
                // underscores.
                inputstr = inputstr.replace("_","");

                // Output shorter than the last one means a deletion. On a plain EditText the
                // cursor sits at the end, so backspace only removes a trailing underscore, and
                // stripping would undo that. Taking off the last typed character makes the delete
                // count: 1234 plus twelve underscores becomes 123 plus thirteen. On an
                // EditTextCursorWatcher the cursor is held just after the typed characters, so
                // backspace already removes one.
                if(s.toString().length() < previousText.length()){
                    // On a plain EditText, deleting a placeholder also drops the last entered character
                    if(!(editText instanceof EditTextCursorWatcher)){
                        if(inputstr.length() > 0 && atPlaceholder){
                            inputstr = inputstr.substring(0, inputstr.length() - 1);
                        }
                    }
                }

                // The result is always 16 characters. Typed characters past the sixteenth are
                // dropped, and empty slots become underscores.
                for(int i = 0; i < 16; i++){
                    outputstr += (inputstr.length() < (i+1)) ? "_": inputstr.charAt(i);

                }

                previousText = outputstr;

                // Set the formatted text and reset the cursor position
                editText.setText(outputstr);
                // The cursor is placed at the end, which the deletion step relies on. On an
                // EditTextCursorWatcher, the selection listener then pulls it back to the typed
                // text.
                editText.setSelection(outputstr.length());

                editText.addTextChangedListener(this);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // An empty text leaves the flag as it was. A full mask ends in a typed character,
                // so deleting it is not treated as a placeholder delete.
                if (!s.toString().equals("")) {
                    if (s.charAt(s.length() - 1) == '_') {
                        atPlaceholder = true;
                    } else {
                        atPlaceholder = false;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        editText.addTextChangedListener(textWatcher);
        // On an EditTextCursorWatcher, every selection change goes to fixCardSelection, so the
        // cursor cannot rest among the placeholders.
        if(editText instanceof EditTextCursorWatcher){
            ((EditTextCursorWatcher)editText).setSelectionChangedListener((selStart, selEnd) -> {
                fixCardSelection(editText, selStart, selEnd);
            });
        }

    }
    public static void addNpwpMask(EditText editText){
        TextWatcher textWatcher = new TextWatcher() {
            private String previousText = "";
            private boolean atPlaceholder = true;
            @Override
            public void afterTextChanged(Editable s) {
                // Remove the TextWatcher temporarily to avoid recursive calls
                editText.removeTextChangedListener(this);

                String inputstr = s.toString();
                String outputstr = "";
                // All separators and underscores are stripped, so the typed characters are read in
                // order and the layout is regenerated from them.
                inputstr = inputstr.replace("-","").replace(".","").replace("_","");

                if(s.toString().length() < previousText.length()){
                    // On a plain EditText, deleting a placeholder also drops the last entered character
                    if(!(editText instanceof EditTextCursorWatcher)){
                        if(inputstr.length() > 0 && atPlaceholder){
                            inputstr = inputstr.substring(0, inputstr.length() - 1);
                        }
                    }
                }


                // Separators are written after the 2nd, 5th, 8th, 9th and 12th slot whether or not
                // those slots are filled, so the output is always 20 characters.
                for(int i = 0; i < 15; i++){
                    outputstr += (inputstr.length() < (i+1)) ? "_": inputstr.charAt(i);

                    if(i == 1){
                        outputstr += ".";
                    }else if(i == 4){
                        outputstr += ".";
                    }else if(i == 7){
                        outputstr += ".";
                    }else if(i == 8){
                        outputstr += "-";
                    }else if(i == 11){
                        outputstr += ".";
                    }
                }

                previousText = outputstr;

                // Set the formatted text and reset the cursor position
                editText.setText(outputstr);
                editText.setSelection(outputstr.length());

                editText.addTextChangedListener(this);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!s.toString().equals("")) {
                    // Unlike the card mask, this checks the char at the edit point (the one a
                    // delete removes) rather than the last char. At start 0 it checks index 0.
                    if (s.charAt(Math.min(start, s.length() - 1)) == '_') {
                        atPlaceholder = true;
                    } else {
                        atPlaceholder = false;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        editText.addTextChangedListener(textWatcher);
        // The selection listener clamps the cursor to the typed characters, counting the
        // separators before it.
        if(editText instanceof EditTextCursorWatcher){
            ((EditTextCursorWatcher)editText).setSelectionChangedListener((selStart, selEnd) -> {
                fixNpwpSelection(editText, selStart, selEnd);
            });
        }

    }
    /**
     * Uses the same scheme over six slots with a slash after the third, so an empty field shows
     * ___/___ and six typed characters 123456 appear as 123/456.
     */
    public static void addExpiryDateMask(EditText editText){
        TextWatcher textWatcher = new TextWatcher() {
            private String previousText = "";
            private boolean atPlaceholder = true;
            @Override
            public void afterTextChanged(Editable s) {
                // Remove the TextWatcher temporarily to avoid recursive calls
                editText.removeTextChangedListener(this);

                String inputstr = s.toString();
                String outputstr = "";
                // Slash and underscores are stripped so the characters can be laid out again, with
                // the slash after the third slot.
                inputstr = inputstr.replace("/","").replace("_","");

                if(s.toString().length() < previousText.length()){
                    // On a plain EditText, deleting a placeholder also drops the last entered character
                    if(!(editText instanceof EditTextCursorWatcher)){
                        if(inputstr.length() > 0 && atPlaceholder){
                            inputstr = inputstr.substring(0, inputstr.length() - 1);
                        }
                    }
                }

                for(int i = 0; i < 6; i++){
                    outputstr += (inputstr.length() < (i+1)) ? "_": inputstr.charAt(i);
                    if(i == 2){
                        outputstr += "/";
                    }
                }

                previousText = outputstr;

                // Set the formatted text and reset the cursor position
                editText.setText(outputstr);
                editText.setSelection(outputstr.length());

                editText.addTextChangedListener(this);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!s.toString().equals("")) {
                    // Like the NPWP mask, this checks the character at the edit position, so a
                    // backspace at the end tests the last slot.
                    if (s.charAt(Math.min(start, s.length() - 1)) == '_') {
                        atPlaceholder = true;
                    } else {
                        atPlaceholder = false;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };

        editText.addTextChangedListener(textWatcher);
        if(editText instanceof EditTextCursorWatcher){
            ((EditTextCursorWatcher)editText).setSelectionChangedListener((selStart, selEnd) -> {
                fixExpiryDateSelection(editText, selStart, selEnd);
            });
        }

    }


    /**
     * RT/RW as "###/###": only digits are kept, at most six, and the slash follows the third.
     */
    public static void applyRtRwMask(EditText editText) {
        // Unlike the underscore masks, this watcher keeps no previous text and no placeholder
        // flag; it rebuilds from the digits on every change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editText.removeTextChangedListener(this);
                // Non-digits are dropped, including a typed slash, and only the first six digits
                // are kept: pasting 1234567 gives 123/456.
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.length() > 6) {
                    digits = digits.substring(0, 6);
                }
                // The slash appears only once a fourth digit exists, so deleting from 123/4 gives
                // 123 with no trailing slash.
                String output = digits.length() > 3 ? digits.substring(0, 3) + "/" + digits.substring(3) : digits;
                editText.setText(output);
                editText.setSelection(output.length());
                editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
