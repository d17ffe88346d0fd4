/*
 * Fields that Gson fills by name from the JSON that login.php returns.
 */
package app.core.feature.model;

public final class ApiResponse {
    public boolean status;
    public String message;
    public String otp;
}
