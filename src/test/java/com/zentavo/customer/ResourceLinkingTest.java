/*
 * Inflates the custom toast layout and checks that it holds views with the iconImageView and
 * messageTextView ids. A layout missing either id fails this test.
 */
package com.zentavo.customer;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLinkingTest {
  @Test
  public void inflatesTheToastLayoutWithTheViewsMainActivityLooksUp() {
    View layout = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.custom_toast_layout, null);
    assertNotNull(layout.findViewById(R.id.iconImageView));
    assertNotNull(layout.findViewById(R.id.messageTextView));
  }
}
