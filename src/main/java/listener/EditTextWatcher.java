package listener;

import androidx.databinding.InverseBindingListener;

/**
 * Told when a bound text view's text changes.
 */
public interface EditTextWatcher extends InverseBindingListener {
}
