/*
 * Holds four nullable integer codes, each null until it is assigned.
 */
package consent;

public final class StatusCodes {

    public Integer ageGate;
    public Integer usPrivacy;

    public Integer gdprStatus;

    public Integer tcfStatus;

    public StatusCodes() {
    }

}
