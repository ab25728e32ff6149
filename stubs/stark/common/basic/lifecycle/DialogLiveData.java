// Stand-in for the stark framework's live data (not served): a MutableLiveData.
package stark.common.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;

public class DialogLiveData<T> extends MutableLiveData<T> {
}
