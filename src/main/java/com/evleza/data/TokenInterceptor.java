/*
 * OkHttp interceptor that copies each request and adds token, language, display mode, device and
 * version headers before sending it on. POST form bodies are rebuilt without the property field.
 * Other bodies and methods pass through with only the headers added.
 */
package com.evleza.data;

import android.text.TextUtils;

import com.evleza.MyApp;
import com.evleza.manage.UserManager;
import com.evleza.tools.MyLog;
import com.evleza.util.GsonUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
  public static final String TAG = TokenInterceptor.class.getSimpleName();
  private static final String JSON_PARAM = "property";

  public TokenInterceptor() {
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    Request.Builder builder = original.newBuilder();
    // With no token a token header is still sent, with an empty value, so the header is always
    // present.
    if (!TextUtils.isEmpty(UserManager.get().getToken())) {
      MyLog.i(TAG, "token：***");
      builder.addHeader("token", UserManager.get().getToken());
    }else{
      builder.addHeader("token", "");
    }
    // OkHttp rejects null header values, so these UserManager getters must return non-null strings
    // or building the request throws.
    builder.addHeader("Accept-Language",UserManager.get().getLanguageType());
    builder.addHeader("Accept-Model",UserManager.get().getNightMode());
    builder.addHeader("device","2");
    builder.addHeader("version",UserManager.get().getVersion());
    //Get请求沿用原URL
    if ("GET".equalsIgnoreCase(original.method())) {
      HttpUrl httpUrl = original.url().newBuilder().build();
      builder.url(httpUrl);
    } else if ("POST".equalsIgnoreCase(original.method())) {
      //对Post表单去掉property参数
      if (original.body() instanceof FormBody) {
        // Only FormBody is rewritten; JSON and multipart POST bodies keep their original body.
        FormBody oidFormBody = (FormBody) original.body();
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (int i = 0; i < oidFormBody.size(); i++) {
          String name = oidFormBody.name(i);
          if (!JSON_PARAM.equals(name)) {
            // Encoded name and value are copied as-is so they are not encoded twice; for example
            // a=1&property=x&b=2 is sent as a=1&b=2.
            formBuilder.addEncoded(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
          }
        }
        builder.post(formBuilder.build());
      }
    }
    Request request = builder.build();
    return chain.proceed(request);
  }

  /**
   * 在JSON参数中添加设备类型、ip和mac
   *
   * @param oldValue value
   * @return json value
   */
  private String addTokenField(String oldValue) {
    if (TextUtils.isEmpty(oldValue)) {
      return oldValue;
    }
    String value = oldValue;
    try {
      // The value is URL-decoded before being parsed as JSON; if decoding or parsing fails, the
      // catch returns the last value reached, either the original or the decoded string, without
      // the added fields.
      value = URLDecoder.decode(oldValue, "utf-8");
      JsonObject valueJs = GsonUtil.fromJson(value, JsonObject.class);
      valueJs.addProperty("deviceType", 0);
      valueJs.addProperty("ip", MyApp.NETWORK_IP);
      valueJs.addProperty("mac", MyApp.MAC_ADDR);
      value = GsonUtil.toJson(valueJs);
    } catch (Throwable t) {
      MyLog.e(TAG, "添加token异常");
    }
    return value;
  }
}
