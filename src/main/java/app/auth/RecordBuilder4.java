package app.auth;

import unnamed.CodePointAppender;
import unnamed.CodePointMixer;
import unnamed.CodePointReporter;
import unnamed.OffsetMixer;
import unnamed.PayloadType;

class RecordBuilder4
extends RequestBuilder14 {
    private PayloadType owner;
    private String name;
    private OobResponse target;
    private String label;

    public RecordBuilder4() {
    }

    private Object invoke(int id, Object ... args) {
        int index = id % (0x512BDA34 ^ ConstantProvider.nextInt2());
        switch (index) {
            case 1: {
                if (this.owner == null || this.name == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (this.owner == null) {
                        // Decode and append the message part for a missing owner
                        short key = (short)(0xFFFF89D4 ^ ConstantProvider.nextInt2());
                        int[] codePoints = new int[12];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int value = transform.width(codePoint);
                            short[] keys = KeyTable.keys;
                            codePoints[count] = transform.encode((keys[count % keys.length] ^ key + key + count) + value);
                            count++;
                        }
                        CodePointAppender.append(codePoints, 0, count, stringBuilder);
                    }
                    if (this.name == null) {
                        // Decode and append the message part for a missing name
                        short key = (short)(0xFFFFF850 ^ ConstantProvider.nextInt2());
                        int[] codePoints = new int[8];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            codePoints[count] = transform.encode(OffsetMixer.mix(key, key, key, count, transform.width(codePoint)));
                            count++;
                        }
                        CodePointAppender.append(codePoints, 0, count, stringBuilder);
                    }
                    // Decode the leading message part and pass it on with the collected parts
                    short key = (short)(0xFFFF88D7 ^ KeyProvider5.getIntValue());
                    int[] codePoints = new int[28];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        codePoints[count] = CodePointMixer.mix(key, count, transform.width(codePoint), transform);
                        count++;
                    }
                    CodePointReporter.report(codePoints, 0, count, stringBuilder);
                    return null;
                }
                return new AdapterFactory2(this.owner, this.name, this.target, this.label);
            }
            case 3: {
                PayloadType owner = (PayloadType)args[0];
                if (owner == null) {
                    AssertionHelper.validate(NameDecoder4.decodeString("", (short)(0x4F96 ^ ConstantPool.hashSeed()), (short)(0x6464 ^ ConstantPool.hashSeed())));
                    return null;
                }
                this.owner = owner;
                return this;
            }
            case 6: {
                this.target = (OobResponse)args[0];
                return this;
            }
            case 7: {
                this.label = (String)args[0];
                return this;
            }
            case 8: {
                String name = (String)args[0];
                if (name == null) {
                    AssertionHelper.validate(NameDecoder2.decodeString("", (short)(0xFFFFC0F4 ^ ConstantProvider.nextInt2()), (short)(0xFFFF889D ^ ConstantProvider.nextInt2())));
                    return null;
                }
                this.name = name;
                return this;
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public RequestBuilder14 withCategory(PayloadType owner) {
        return (RequestBuilder14)this.invoke(173763, owner);
    }

    @Override
    public RequestBuilder14 withLabel(String label) {
        return (RequestBuilder14)this.invoke(234584, label);
    }

    @Override
    public RequestBuilder14 withDescription(String name) {
        return (RequestBuilder14)this.invoke(136119, name);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.invoke(id, args);
    }

    @Override
    public RequestBuilder14 withOob(OobResponse oobResponse) {
        return (RequestBuilder14)this.invoke(237478, oobResponse);
    }

    @Override
    public OutOfBandPayload2 createPayload() {
        return (OutOfBandPayload2)this.invoke(34753, new Object[0]);
    }
}
