// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (not served here): the callbacks a
// QQ request reports.
package com.tencent.tauth;

public interface IUiListener {
    void onCancel();

    void onComplete(Object response);

    void onError(UiError error);

    void onWarning(int code);
}
