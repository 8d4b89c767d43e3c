// Stand-in for the device's measurement service, which this machine lacks: records what the client sends.
package x4;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class F_2 {
    public List<Object> currentScreen;
    public String dmaConsent;
    public G1_2 appInfo;
    public Bundle defaultEventParameters;
    private final Map<String, String> instanceIds = new HashMap<>();

    public void E1(long id, String screenName, String screenClass, String packageName) throws RemoteException {
        currentScreen = Arrays.asList(id, screenName, screenClass, packageName);
    }

    public String appInstanceId(String appId) {
        return instanceIds.computeIfAbsent(appId, key -> UUID.randomUUID().toString().replace("-", ""));
    }

    public void reset() {
        currentScreen = null;
        dmaConsent = null;
        appInfo = null;
        defaultEventParameters = null;
        instanceIds.clear();
    }
}
