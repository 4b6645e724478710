/*
 * Runnable that, when run, asks the presenter singleton to refresh functions with the flag given
 * at construction; the fragment reference goes unused.
 */
package com.talnerix.mtoken.assistant;

import com.talnerix.mtoken.assistant.model.AssistantPresenter;

class FragmentAssistantRunnable
  implements Runnable
{
  final FragmentAssistant assistant;
  final boolean enabled;

  FragmentAssistantRunnable(FragmentAssistant assistant, boolean enabled)
  {
    this.assistant = assistant;
    this.enabled = enabled;
  }

  @Override
  public void run()
  {
    AssistantPresenter.getInstance().refreshFunctions(this.enabled);
  }
}
