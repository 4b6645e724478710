/*
 * Base view that adds no members, for screens that need only BaseView.
 */
package com.talnerix.mtoken.view;

public interface PlainView extends BaseView {
}
