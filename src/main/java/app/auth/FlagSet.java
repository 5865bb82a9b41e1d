package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * A set of flag types with a nullable marker that converts to and from a bit field.
 */
public abstract class FlagSet implements ValueSupplier4 {
    static final int NULLABLE_FLAG = 0x400;

    public abstract Set<FlagType> getTypes();

    @Override
    public Object get() {
        return this.invokeInstance(136054, new Object[0]);
    }

    public abstract boolean isNullable();

    public static Optional<FlagSet> tryConvert(List<List<AccuracyDescriptors>> list) {
        Objects.requireNonNull(list);
        Set<FlagType> set = FlagSet.collectTypes(list);
        if (list.size() > 1) {
            for (List<AccuracyDescriptors> list2 : list) {
                if (list2.size() <= 1) continue;
                return EmptyOptionFactory.empty();
            }
            return OptionalOfValue2.of(FlagSet.ofTypes(set));
        }
        if (list.size() == 1) {
            for (AccuracyDescriptors accuracyDescriptors : list.iterator().next()) {
                FlagSet flagSet = accuracyDescriptors.getMetrics();
                if (flagSet.getTypes().size() <= 1 && !flagSet.isNullable()) continue;
                return Optionals4.of(FlagSet.ofNullableTypes(set));
            }
            return OptionalWrapper32.wrapValue(FlagSet.ofTypes(set));
        }
        return EmptyOptional6.empty();
    }

    private static Set<FlagType> collectTypes(List<List<AccuracyDescriptors>> list) {
        HashSet<FlagType> types = new HashSet<FlagType>();
        for (List<AccuracyDescriptors> list2 : list) {
            for (AccuracyDescriptors accuracyDescriptors : list2) {
                types.addAll(accuracyDescriptors.getMetrics().getTypes());
            }
        }
        return types;
    }

    public static TypeAdapter<FlagSet> typeAdapter(Gson gson) {
        return (TypeAdapter)FlagSet.invokeStatic(69517, gson);
    }

    public Object dispatch(int id, Object ... args) {
        return this.invokeInstance(id, args);
    }

    public static FlagSet fromBitFields(int bits) {
        return (FlagSet)FlagSet.invokeStatic(263550, bits);
    }

    public static FlagSet ofTypes(Set<FlagType> set) {
        return (FlagSet)FlagSet.invokeStatic(75305, set);
    }

    public static FlagSet ofNullableTypes(Set<FlagType> set) {
        return (FlagSet)FlagSet.invokeStatic(17384, set);
    }

    public static boolean areEquivalent(FlagSet flagSet, FlagSet flagSet2) {
        return (boolean)FlagSet.invokeStatic(257755, flagSet, flagSet2);
    }

    public int getBits() {
        return (Integer)this.invokeInstance(37649, new Object[0]);
    }

    public Integer getBitsBoxed() {
        return (Integer)this.invokeInstance(280915, new Object[0]);
    }

    private Object invokeInstance(int id, Object ... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 1: {
                int bits = this.isNullable() ? NULLABLE_FLAG : 0;
                for (FlagType flagType : this.getTypes()) {
                    bits |= flagType.getBitValue();
                }
                return bits;
            }
            case 2838: {
                return this.getBitsBoxed();
            }
            case 3: {
                return this.getBits();
            }
        }
        return null;
    }

    public static Object invokeStatic(int id, Object ... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 8: {
                Set set = (Set)args[0];
                return new AdapterFactory(true, set);
            }
            case 9: {
                Set set = (Set)args[0];
                return new AdapterFactory(false, set);
            }
            case 10: {
                Set set = (Set)args[0];
                Set set2 = (Set)args[1];
                for (Object element : set) {
                    if (!set2.contains((FlagType)element)) continue;
                    return true;
                }
                return false;
            }
            case 11: {
                FlagSet flagSet = (FlagSet)args[0];
                FlagSet flagSet2 = (FlagSet)args[1];
                if (flagSet.equals(flagSet2)) {
                    return true;
                }
                if (flagSet.getTypes().size() <= 1 && flagSet.getTypes().equals(flagSet2.getTypes())) {
                    return true;
                }
                if (!flagSet.isNullable() && !flagSet2.isNullable() && FlagSet.setsEqual(flagSet.getTypes(), flagSet2.getTypes())) {
                    return true;
                }
                return false;
            }
            case 13: {
                Gson gson = (Gson)args[0];
                return new SerializedAsValueTypeAdapter<>(gson, new IntegerMapper2(), TypeToken.get(Integer.class));
            }
            case 14: {
                int bits = (Integer)args[0];
                boolean nullable = (bits & NULLABLE_FLAG) != 0;
                Set<FlagType> set = FlagType.fromBitFields(bits);
                return new AdapterFactory(nullable, set);
            }
        }
        return null;
    }

    private static boolean setsEqual(Set<FlagType> set, Set<FlagType> set2) {
        return (Boolean)FlagSet.invokeStatic(228794, set, set2);
    }
}
