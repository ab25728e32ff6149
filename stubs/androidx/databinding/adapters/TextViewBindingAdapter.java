// Stand-in for the androidx.databinding adapters (not served): the text attribute of a TextView.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    /**
     * With a listener, it is told after each text change. The before/on/after callbacks are never
     * bound in this app, and a null listener installs nothing.
     */
    public static void setTextWatcher(TextView view, Object before, Object on, Object after,
            final InverseBindingListener textAttrChanged) {
        if (textAttrChanged == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textAttrChanged.onChange();
            }
        });
    }
}
