/*
 * Declares one injection entry point that accepts a WithdrawFragment instance.
 */
package com.velraria.writer.fit.ui.profile;

public interface WithdrawFragment_GeneratedInjector {
  void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
