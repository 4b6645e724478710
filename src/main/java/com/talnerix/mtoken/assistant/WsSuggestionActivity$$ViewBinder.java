/*
 * Binds the suggestion list screen. After the base binder runs, it stores the error layout and the
 * list view on the activity and sends debounced clicks on the left image button to onClick. unbind
 * clears the two stored views after the base unbind.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.EmptyLayout;

public class WsSuggestionActivity$$ViewBinder<T extends com.talnerix.mtoken.assistant.WsSuggestionActivity> extends com.talnerix.mtoken.assistant.BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    // Both views are required, so a missing id fails with the quoted field description.
    target.mErrorLayout = finder.<EmptyLayout>castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.listView_1, "field 'mSuggestionListView'");
    target.mSuggestionListView = finder.<ListView>castView(view, R.id.listView_1, "field 'mSuggestionListView'");
    // The debouncing listener forwards the clicked view to the target's onClick.
    view = finder.findRequiredView(source, R.id.left_imbt, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mErrorLayout = null;
    target.mSuggestionListView = null;
  }
}
