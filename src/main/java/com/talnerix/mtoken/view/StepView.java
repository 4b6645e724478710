/*
 * Base view that shows a status with a message, resets, and reports the current status.
 */
package com.talnerix.mtoken.view;

public interface StepView extends BaseView {
    void showStep(String status, String message);

    void reset();

    String getStatus();
}
