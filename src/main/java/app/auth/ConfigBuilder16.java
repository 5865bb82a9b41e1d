package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.StringHelper;

class ConfigBuilder16 extends RequestBuilder31 {

    private ServiceAdapter settings;
    private String name;
    private List<AdapterFactory5> items;

    public ConfigBuilder16() {
    }

    public ConfigBuilder16(AbstractItemBundle bundle) {
        this.settings = bundle.getSource();
        this.name = bundle.getName();
        this.items = bundle.getItems();
    }

    private Object dispatchPrivate(int mode, Object... args) {
        switch (mode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2:
                if (settings == null || items == null) {
                    StringBuilder sb = new StringBuilder();
                    if (settings == null)
                        sb.append(LoaderHelper.decode("", (short) (KeySeed.value() ^ 0x5805)));
                    if (items == null) {
                        // decode the encoded message characters into the builder
                        short key = (short) (MaskSeed.value() ^ 0x24db);
                        short mask = (short) (MaskSeed.value() ^ 0x5414);
                        int[] chars = new int[11];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.of(code);
                            chars[index] = CharDecoder.decodeMaskedChar(key, index, codec.width(code), mask, codec);
                            index++;
                        }
                        Appender.appendChars(chars, 0, index, sb);
                    }
                    NurseUtil.fail(ReflectUtil.decode("", (short) (OffsetSeed.value() ^ 0xffffdda3),
                            (short) (OffsetSeed.value() ^ 0xffffc00d)), sb);
                    return null;
                } else {
                    return new SessionModel(settings, name, items);
                }
            case 3:
                name = (String) args[0];
                return this;
            case 4:
                ServiceAdapter source = (ServiceAdapter) args[0];
                if (source != null) {
                    settings = source;
                    return this;
                } else {
                    short key = (short) (ShiftSeed.value() ^ 0xfffffe62);
                    short mask = (short) (ShiftSeed.value() ^ 0xffffbb13);
                    int[] chars = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        chars[index] = CharDecoder.decodeChar(key, index, codec.width(code), mask, codec);
                        index++;
                    }
                    StringHelper.throwNullPointer(0, index, chars);
                    return null;
                }
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... params) {
        return dispatchPrivate(action, params);
    }

    @Override
    public RequestBuilder31 withLabels(List<AdapterFactory5> items) {
        if (items != null) {
            this.items = items;
            return this;
        } else {
            Validator.validate(ReflectionHelper2.decode("", (short) (SaltSeed.value() ^ 0x2c71)));
            return null;
        }
    }

    @Override
    public RequestBuilder31 withName(String name) {
        return (RequestBuilder31) dispatchPrivate(78195, name);
    }

    @Override
    public AbstractItemBundle build() {
        return (AbstractItemBundle) dispatchPrivate(40546);
    }

    @Override
    public RequestBuilder31 withConfig(ServiceAdapter settings) {
        return (RequestBuilder31) dispatchPrivate(188244, settings);
    }
}
