// Stand-in for the ads SDK v1 browser auto-fill data (bare package data), sent as JSON.
package data;

public class AutoFill {
    public String userId, password, userFillId, passFillId;

    public AutoFill(String userId, String password, String userFillId, String passFillId) {
        this.userId = userId;
        this.password = password;
        this.userFillId = userFillId;
        this.passFillId = passFillId;
    }
}
