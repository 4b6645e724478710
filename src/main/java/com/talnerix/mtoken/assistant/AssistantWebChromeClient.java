/*
 * Web chrome client that keeps its owning activity and overrides no callbacks.
 */
package com.talnerix.mtoken.assistant;

import android.webkit.WebChromeClient;

class AssistantWebChromeClient extends WebChromeClient
{
  final AssistantWebActivity activity;

  AssistantWebChromeClient(AssistantWebActivity activity)
  {
    this.activity = activity;
  }
}
