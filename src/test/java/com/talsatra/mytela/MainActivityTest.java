package com.talsatra.mytela;

import static org.junit.Assert.*;

import android.webkit.WebResourceRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchesWebApp() throws Exception {
    var bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
    assertEquals("https://localhost", bridge.getWebView().getUrl());
    // The proxy returns the root URL for getUrl and an empty map for every other call, such as the
    // request headers.
    var request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebResourceRequest.class},
        (proxy, method, args) -> method.getName().equals("getUrl") ? android.net.Uri.parse("https://localhost/") : java.util.Map.of());
    // (?s) lets dots cross line breaks, so the two markers may sit on different lines, but
    // nativeBridge must come before MyTela.
    assertTrue(new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes())
        .matches("(?s).*nativeBridge.*MyTela.*"));
  }
}
