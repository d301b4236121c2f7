/*
 * Holds one agreement text in content and nothing else.
 */
package com.evleza.data.model;

public class AgreementData {
    //协议内容
    public String content;
}
