// Stand-in for the VietId sign-in SDK's access token.
package com.solvevia.vietidsdk.entities;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) { this.accessToken = accessToken; }

    public String getAccessToken() { return accessToken; }
}
