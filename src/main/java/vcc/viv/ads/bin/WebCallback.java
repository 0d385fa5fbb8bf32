/*
 * Serializable callback with a single method that receives a user id on login.
 */
package vcc.viv.ads.bin;

import java.io.Serializable;

public abstract class WebCallback implements Serializable{
    public abstract void login(String userId);
}
