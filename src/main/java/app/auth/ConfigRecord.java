package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Objects;

/** The value class of DeviceInfo: a device's registration outcome as the server reports it. */
final class ConfigRecord extends DeviceInfo {
    private final Integer asmStatusCode;
    private final Integer clientErrorCode;
    private final String clientErrorMessage;
    private final Target dispatchTarget;
    private final String dispatchTargetId;
    private final String deviceId;

    ConfigRecord(Integer asmStatusCode, Integer clientErrorCode, String clientErrorMessage, Target dispatchTarget, String dispatchTargetId, String deviceId) {
        this.asmStatusCode = asmStatusCode;
        this.clientErrorCode = clientErrorCode;
        this.clientErrorMessage = clientErrorMessage;
        this.dispatchTarget = dispatchTarget;
        this.dispatchTargetId = dispatchTargetId;
        this.deviceId = deviceId;
    }

    @Override
    public Integer rawAsmStatusCode() {
        return asmStatusCode;
    }

    @Override
    public Integer rawClientErrorCode() {
        return clientErrorCode;
    }

    @Override
    public String rawClientErrorMessage() {
        return clientErrorMessage;
    }

    @Override
    public Target rawDispatchTarget() {
        return dispatchTarget;
    }

    @Override
    public String rawDispatchTargetId() {
        return dispatchTargetId;
    }

    @Override
    public String rawDeviceId() {
        return deviceId;
    }

    @Override
    public BaseRecordBuilder toBuilder() {
        return new RequestBuilder44(this);
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) o;
        return Objects.equals(asmStatusCode, that.rawAsmStatusCode())
                && Objects.equals(clientErrorCode, that.rawClientErrorCode())
                && Objects.equals(clientErrorMessage, that.rawClientErrorMessage())
                && Objects.equals(dispatchTarget, that.rawDispatchTarget())
                && Objects.equals(dispatchTargetId, that.rawDispatchTargetId())
                && Objects.equals(deviceId, that.rawDeviceId());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Objects.hashCode(asmStatusCode);
        h = h * 1000003 ^ Objects.hashCode(clientErrorCode);
        h = h * 1000003 ^ Objects.hashCode(clientErrorMessage);
        h = h * 1000003 ^ Objects.hashCode(dispatchTarget);
        h = h * 1000003 ^ Objects.hashCode(dispatchTargetId);
        h = h * 1000003 ^ Objects.hashCode(deviceId);
        return h;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" + "asmStatusCode=" + asmStatusCode + ", "
                + "clientErrorCode=" + clientErrorCode + ", "
                + "clientErrorMessage=" + clientErrorMessage + ", "
                + "dispatchTarget=" + dispatchTarget + ", "
                + "dispatchTargetId=" + dispatchTargetId + ", "
                + "deviceId=" + deviceId + "}";
    }

    static final class GsonTypeAdapter extends TypeAdapter<DeviceInfo> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> asmStatusCodeAdapter;
        private volatile TypeAdapter<Integer> clientErrorCodeAdapter;
        private volatile TypeAdapter<String> clientErrorMessageAdapter;
        private volatile TypeAdapter<Target> dispatchTargetAdapter;
        private volatile TypeAdapter<String> dispatchTargetIdAdapter;
        private volatile TypeAdapter<String> deviceIdAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> asmStatusCodeAdapter() {
            TypeAdapter<Integer> adapter = asmStatusCodeAdapter;
            if (adapter == null) {
                asmStatusCodeAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<Integer> clientErrorCodeAdapter() {
            TypeAdapter<Integer> adapter = clientErrorCodeAdapter;
            if (adapter == null) {
                clientErrorCodeAdapter = adapter = gson.getAdapter(new TypeToken<Integer>() {});
            }
            return adapter;
        }

        private TypeAdapter<String> clientErrorMessageAdapter() {
            TypeAdapter<String> adapter = clientErrorMessageAdapter;
            if (adapter == null) {
                clientErrorMessageAdapter = adapter = gson.getAdapter(new TypeToken<String>() {});
            }
            return adapter;
        }

        private TypeAdapter<Target> dispatchTargetAdapter() {
            TypeAdapter<Target> adapter = dispatchTargetAdapter;
            if (adapter == null) {
                dispatchTargetAdapter = adapter = gson.getAdapter(new TypeToken<Target>() {});
            }
            return adapter;
        }

        private TypeAdapter<String> dispatchTargetIdAdapter() {
            TypeAdapter<String> adapter = dispatchTargetIdAdapter;
            if (adapter == null) {
                dispatchTargetIdAdapter = adapter = gson.getAdapter(new TypeToken<String>() {});
            }
            return adapter;
        }

        private TypeAdapter<String> deviceIdAdapter() {
            TypeAdapter<String> adapter = deviceIdAdapter;
            if (adapter == null) {
                deviceIdAdapter = adapter = gson.getAdapter(new TypeToken<String>() {});
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter out, DeviceInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            if (value.rawAsmStatusCode() != null) {
                out.name("asmStatusCode");
                asmStatusCodeAdapter().write(out, value.rawAsmStatusCode());
            }
            if (value.rawClientErrorCode() != null) {
                out.name("clientErrorCode");
                clientErrorCodeAdapter().write(out, value.rawClientErrorCode());
            }
            if (value.rawClientErrorMessage() != null) {
                out.name("clientErrorMessage");
                clientErrorMessageAdapter().write(out, value.rawClientErrorMessage());
            }
            if (value.rawDispatchTarget() != null) {
                out.name("dispatchTarget");
                dispatchTargetAdapter().write(out, value.rawDispatchTarget());
            }
            if (value.rawDispatchTargetId() != null) {
                out.name("dispatchTargetId");
                dispatchTargetIdAdapter().write(out, value.rawDispatchTargetId());
            }
            if (value.rawDeviceId() != null) {
                out.name("deviceId");
                deviceIdAdapter().write(out, value.rawDeviceId());
            }
            out.endObject();
        }

        @Override
        public DeviceInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Integer asmStatusCode = null;
            Integer clientErrorCode = null;
            String clientErrorMessage = null;
            Target dispatchTarget = null;
            String dispatchTargetId = null;
            String deviceId = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "asmStatusCode":
                        asmStatusCode = asmStatusCodeAdapter().read(in);
                        break;
                    case "clientErrorCode":
                        clientErrorCode = clientErrorCodeAdapter().read(in);
                        break;
                    case "clientErrorMessage":
                        clientErrorMessage = clientErrorMessageAdapter().read(in);
                        break;
                    case "dispatchTarget":
                        dispatchTarget = dispatchTargetAdapter().read(in);
                        break;
                    case "dispatchTargetId":
                        dispatchTargetId = dispatchTargetIdAdapter().read(in);
                        break;
                    case "deviceId":
                        deviceId = deviceIdAdapter().read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new ConfigRecord(asmStatusCode, clientErrorCode, clientErrorMessage, dispatchTarget, dispatchTargetId, deviceId);
        }
    }
}
