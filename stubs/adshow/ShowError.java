// Stand-in for Google Mobile Ads' AdError (a full-screen ad's show error).
package adshow;

public class ShowError {
}
