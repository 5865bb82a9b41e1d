package app.auth;

// EnvironmentProbe.checkInThread's worker: the local-port handshake (Helpers.probePort) runs off the
// calling thread. It probes the ports firstPort..lastPort and the listed ports; an answering port
// sets the detection bits on the flags it was given.
public class ProbeThread extends Thread {
    private int flags;
    private final int firstPort;
    private final int lastPort;
    private final int[] ports;

    public ProbeThread(int flags, ResponseCacheStore store, int firstPort, int lastPort, int[] ports) {
        this.flags = flags;
        this.firstPort = firstPort;
        this.lastPort = lastPort;
        this.ports = ports;
    }

    @Override
    public void run() {
        for (int port = firstPort; port <= lastPort; port++) {
            if (Helpers.probePort(port)) {
                flags |= 0x84;
                return;
            }
        }
        for (int port : ports) {
            if (Helpers.probePort(port)) {
                flags |= 0x84;
                return;
            }
        }
    }

    public int result() {
        return flags;
    }
}
