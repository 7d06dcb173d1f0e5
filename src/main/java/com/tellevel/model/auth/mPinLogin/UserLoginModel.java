/*
 * Gson fills the private fields by reflection through their @SerializedName keys, so no
 * constructor or setter is needed for reading. A getter returns null when its key was absent. A
 * token string sits three levels deep: getTokens().getAccess().getToken(). Any of those levels can
 * be null.
 */
package com.tellevel.model.auth.mPinLogin;

import com.google.gson.annotations.SerializedName;
import com.tellevel.model.auth.UserInfo;

/**
 * Payload of the MPIN login answer: the API and chat-panel tokens, the feature flags and the user.
 */
public class UserLoginModel {

    @SerializedName("tokens")
    private Tokens tokens;

    @SerializedName("chatPanelTokens")
    private Tokens chatPanelTokens;

    @SerializedName("featureFlags")
    private FeatureFlags featureFlags;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    public Tokens getTokens() {
        return tokens;
    }

    public Tokens getChatPanelTokens() {
        return chatPanelTokens;
    }

    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * userInfo is the one field a caller can replace after parsing.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** An access and a refresh token. */
    public static class Tokens {
        @SerializedName("access")
        private Token access;

        @SerializedName("refresh")
        private Token refresh;

        public Token getAccess() {
            return access;
        }

        public Token getRefresh() {
            return refresh;
        }
    }

    /**
     * The JSON wraps each token string in an object under "token", so it gets its own class.
     */
    public static class Token {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
