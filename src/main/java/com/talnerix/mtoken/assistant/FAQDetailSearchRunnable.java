/*
 * Search step run later on the search handler: it removes any pending copy of the activity's
 * search task, then loads FAQs matching the current search text.
 */
package com.talnerix.mtoken.assistant;

class FAQDetailSearchRunnable implements Runnable {
    private final WsFAQDetaileActivity activity;

   FAQDetailSearchRunnable(WsFAQDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.searchHandler.removeCallbacks(activity.searchTask);

        String s = activity.mSearchEditText.getText().toString();
        activity.loadFaqs(s);
    }
}
