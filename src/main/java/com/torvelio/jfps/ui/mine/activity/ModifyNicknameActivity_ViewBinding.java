/*
 * Assigns ModifyNicknameActivity's two view fields by id from a source view, and routes clicks on
 * the title-bar confirm view to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and the click
 * listener, and it may run only once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
    private ModifyNicknameActivity target;

    private View view2131689518;

    @UiThread
    public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error that names the field when the id is missing or the view has another
        // type, so layout changes must keep these ids and types.
        target.act_modify_nickname_edt = Utils.findRequiredViewAsType(source, R.id.act_modify_nickname_edt, "field 'act_modify_nickname_edt'", EditText.class);
        target.deleteEdittext = Utils.findRequiredViewAsType(source, R.id.delete_edittext, "field 'deleteEdittext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
        view2131689518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNicknameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call hits the check above and throws
        // IllegalStateException.
        this.target = null;

        target.act_modify_nickname_edt = null;
        target.deleteEdittext = null;

        view2131689518.setOnClickListener(null);
        view2131689518 = null;
    }
}
