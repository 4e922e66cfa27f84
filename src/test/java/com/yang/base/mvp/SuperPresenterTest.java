package com.yang.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yang.base.rx.RxObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

public class SuperPresenterTest {

    static class FakeView implements BaseView {
        final List<String> calls = new ArrayList<>();

        @Override
        public void showLoadingDialog() {
            calls.add("show");
        }

        @Override
        public void dismissLoadingDialog() {
            calls.add("dismiss");
        }

        @Override
        public void showErrorMsg(String msg) {
            calls.add("error:" + msg);
        }
    }

    /** Presenter in the app's pattern: register the request, dialog around it, result to the view. */
    static class FakePresenter extends SuperPresenter<FakeView, BaseModel> {
        FakePresenter(FakeView view) {
            setVM(view, new BaseModel() {
            });
        }

        void load(PublishSubject<String> request) {
            if (isVMNotNull()) {
                request.subscribe(new RxObserver<String>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addRxManager(d);
                        showDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        dismissDialog();
                        mView.calls.add("next:" + s);
                    }

                    @Override
                    protected void _onError(String message) {
                        dismissDialog();
                        showErrorMsg(message);
                    }
                });
            }
        }
    }

    @Test
    public void resultReachesViewWhileAttached() {
        FakeView view = new FakeView();
        PublishSubject<String> request = PublishSubject.create();

        new FakePresenter(view).load(request);
        request.onNext("data");

        assertEquals("[show, dismiss, next:data]", view.calls.toString());
    }

    @Test
    public void detachDisposesRunningRequests() {
        FakeView view = new FakeView();
        FakePresenter presenter = new FakePresenter(view);
        PublishSubject<String> first = PublishSubject.create();
        PublishSubject<String> second = PublishSubject.create();
        presenter.load(first);
        presenter.load(second);

        presenter.detachView();
        first.onNext("late");
        second.onError(new RuntimeException("late"));

        assertFalse(first.hasObservers());
        assertFalse(second.hasObservers());
        assertEquals("[show, show]", view.calls.toString());
    }

    @Test
    public void noRequestAfterDetach() {
        FakeView view = new FakeView();
        FakePresenter presenter = new FakePresenter(view);

        presenter.detachView();
        PublishSubject<String> request = PublishSubject.create();
        presenter.load(request);

        assertFalse(presenter.isVMNotNull());
        assertFalse(request.hasObservers());
        assertTrue(view.calls.isEmpty());
    }
}
