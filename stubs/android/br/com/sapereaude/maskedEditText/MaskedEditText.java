// Stand-in for the MaskedEditText library (br.com.sapereaude, not served): an EditText showing
// the typed digits in the layout's app:mask ('#' = a digit); getRawText() gives only those digits.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class MaskedEditText extends AppCompatEditText {
    private String mask = "";
    private final StringBuilder raw = new StringBuilder();
    private boolean editing;
    private int rawFrom, rawTo, cursor;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only '#' marks a digit slot in this stub. The library also reads a char_representation
        // attribute that can name another slot character, and this loop ignores it.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("mask".equals(attrs.getAttributeName(i))) {
                mask = attrs.getAttributeValue(i);
            }
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (editing) return;
                rawFrom = digitsBefore(start);
                rawTo = digitsBefore(start + count);
                // Deleting only a mask character deletes the digit before it.
                if (count > 0 && after == 0 && rawFrom == rawTo && rawFrom > 0) rawFrom--;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editing) return;
                StringBuilder digits = new StringBuilder();
                for (int i = start; i < start + count; i++) {
                    if (Character.isDigit(s.charAt(i))) digits.append(s.charAt(i));
                }
                raw.delete(rawFrom, rawTo).insert(rawFrom, digits);
                raw.setLength(Math.min(raw.length(), mask.replaceAll("[^#]", "").length()));
                cursor = Math.min(rawFrom + digits.length(), raw.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) return;
                StringBuilder shown = new StringBuilder();
                int position = 0;
                for (int i = 0, r = 0; i < mask.length() && r < raw.length(); i++) {
                    shown.append(mask.charAt(i) == '#' ? raw.charAt(r++) : mask.charAt(i));
                    if (r <= cursor) position = shown.length();
                }
                editing = true;
                s.replace(0, s.length(), shown);
                editing = false;
                setSelection(Math.min(position, s.length()));
            }
        });
    }

    public String getRawText() {
        return raw.toString();
    }

    // Digits the mask holds before a position of the shown text.
    private int digitsBefore(int position) {
        int n = 0;
        for (int i = 0; i < Math.min(position, mask.length()); i++) {
            if (mask.charAt(i) == '#') n++;
        }
        return Math.min(n, raw.length());
    }
}
