/*
 * Declares one injection entry point that accepts a FaqFragment instance.
 */
package com.velraria.writer.fit.ui.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
