/*
 * Holds the selected route in LiveData, which both fragments share through the activity-scoped
 * ViewModelProvider.
 */
package flc.ast.fragment;

import androidx.lifecycle.ViewModel;

import bean.RouteItem;

import stark.common.basic.lifecycle.DialogLiveData;

public class RouteViewModel extends ViewModel {
    public final DialogLiveData<RouteItem> routeSelection = new DialogLiveData<>();
}
