package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.tasks.TaskRunnable;

import flc.ast.R;
import flc.ast.databinding.ActivityBaseWithFragmentBinding;

import stark.common.basic.event.EventStatProxy;

/**
 * A screen of fragments between an ad header and an ad footer. Once laid out, TaskRunnable case 21
 * sizes the fragment container.
 */
public abstract class BaseWithFragmentActivity extends AppCompatActivity {
    public ActivityBaseWithFragmentBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_with_fragment);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.header);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.footer);
        mDataBinding.getRoot().post(new TaskRunnable(this, 21));
    }
}
