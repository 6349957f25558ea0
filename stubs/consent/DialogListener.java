// Stand-in for the UMP (consent) SDK's listener of the consent form's outcome.
package consent;

public interface DialogListener {
}
