package com.cyvebex.wrjtrainingexamination.data.entry.login;

/**
 * A scanned QR code. A class's clock-in code carries type "sign", codeTime and classId (see
 * ParticipateFragment); a web login code carries the code to confirm; a flight code carries
 * configId.
 */
public class ScanResult {
    private String type;
    private String code;
    // milliseconds
    private long codeTime;
    private String classId;
    private String configId;

    public String getCode() {
        return code;
    }

    public long getCodeTime() {
        return codeTime;
    }

    public String getClassId() {
        return classId;
    }

    public String getConfigId() {
        return configId;
    }

    public boolean isClockIn() {
        return "sign".equals(type);
    }

    public boolean isScanLogin() {
        return code != null && !code.isEmpty();
    }
}
