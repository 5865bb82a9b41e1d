/*
 * Produces a cached seed value, shared by callers such as JwtCredential, and computes it under a
 * lock. Two entry points, seedFromClass and hashSeed, each try a Class.forName lookup. A
 * successful lookup stores the Class object's hash. A failed lookup advances a pseudo-random
 * generator over 32 static state words, keeps the last of ten results and marks the cache as
 * initialized. value, apply and nextInt only return hashSeed. The generator is advanced only
 * inside the synchronized blocks, since nextLong is private and called nowhere else.
 */
package app.auth;

public class ConstantPool {

    /**
     * The 32 state fields form a ring addressed through readState and writeState. Only their low
     * 32 bits are ever read, and writes store a sign-extended int, so the upper halves of these
     * initial values are never used.
     */
    private static long state0 = 3306534926350974909L;

    private static long state1 = 61823050028582670L;

    private static long state2 = 3327480297692823241L;

    private static long state3 = 3989045840225082030L;

    private static long state4 = 4098326470029781017L;

    private static long state5 = 3061898245964116905L;

    private static long state6 = 8536150625726399976L;

    private static long state7 = 8166943500478772779L;

    private static long state8 = 6434021925928857613L;

    private static long state9 = 7012180469422366612L;

    private static long state10 = 1272882302394981317L;

    private static long state11 = 413820536525267838L;

    private static long state12 = 1569323431970934536L;

    private static long state13 = 1768910251335443733L;

    private static long state14 = 8675502676934455435L;

    private static long state15 = 2144157841295927491L;

    private static long state16 = 2233190396521122223L;

    private static long state17 = 3813186562673014608L;

    private static long state18 = 3688965970646526435L;

    private static long state19 = 4235349126900980567L;

    private static long state20 = 3290647313592793147L;

    private static long state21 = 6510492326535985891L;

    private static long state22 = 4593024428368524244L;

    private static long state23 = 5742083301883910945L;

    private static long state24 = 4361565520742793470L;

    private static long state25 = 201657129654600225L;

    private static long state26 = 8360338567434228296L;

    private static long state27 = 8199536565735646652L;

    private static long state28 = 8998193563425021319L;

    private static long state29 = 6327139760769653143L;

    private static long state30 = 4918705486003331637L;

    private static long state31 = 6706561917155573705L;

    /**
     * Volatile, so the unlocked first check in seedFromClass and hashSeed sees an initialization
     * finished by another thread.
     */
    private static volatile boolean initialized = false;

    private static long cachedValue = 32L;

    /**
     * Index of the current ring slot, kept in 0..31 by the & 31 masking in nextBlockInt.
     */
    private static int cursor = 0;

    private static final Object lock = new Object();

    /**
     * Joins two generator outputs into one long. The first call supplies the high 32 bits and the
     * second the low 32 bits. The low half is masked so that a negative int does not sign-extend
     * over the high half. For example, outputs 1 and -1 give 0x1FFFFFFFF.
     */
    private static long nextLong() {
        return (long) nextBlockInt() << 32 | nextBlockInt() & 4294967295L;
    }

    /**
     * Returns value XORed with itself shifted right without sign. For example, bits 8 and value
     * 256 give 1 ^ 256 = 257.
     */
    private static int xorShiftRight(int bits, int value) {
        return value >>> bits ^ value;
    }

    public static long seedFromClass() {
        // Double-checked locking: the volatile read skips the lock once initialized is true, and
        // the second check inside the lock stops two threads from both running the generator.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // When the lookup succeeds, the class hash is cached but initialized stays
                        // false, so later calls repeat the lookup under the lock.
                        cachedValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        // Runs ten iterations, 4756 through 4765, and keeps only the last long;
                        // the earlier values only advance the ring.
                        for (long j = 4756; j < 4766; j++) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    /**
     * Maps a slot index to its state field, truncated to an int. Indexes outside 0..31 read as 0.
     */
    private static int readState(int index) {
        switch (index) {
            case 0:
                return (int) state0;
            case 1:
                return (int) state1;
            case 2:
                return (int) state2;
            case 3:
                return (int) state3;
            case 4:
                return (int) state4;
            case 5:
                return (int) state5;
            case 6:
                return (int) state6;
            case 7:
                return (int) state7;
            case 8:
                return (int) state8;
            case 9:
                return (int) state9;
            case 10:
                return (int) state10;
            case 11:
                return (int) state11;
            case 12:
                return (int) state12;
            case 13:
                return (int) state13;
            case 14:
                return (int) state14;
            case 15:
                return (int) state15;
            case 16:
                return (int) state16;
            case 17:
                return (int) state17;
            case 18:
                return (int) state18;
            case 19:
                return (int) state19;
            case 20:
                return (int) state20;
            case 21:
                return (int) state21;
            case 22:
                return (int) state22;
            case 23:
                return (int) state23;
            case 24:
                return (int) state24;
            case 25:
                return (int) state25;
            case 26:
                return (int) state26;
            case 27:
                return (int) state27;
            case 28:
                return (int) state28;
            case 29:
                return (int) state29;
            case 30:
                return (int) state30;
            case 31:
                return (int) state31;
            default:
                return 0;
        }
    }

    // Advances the 32-slot shift register one step and returns the new current slot.
    private static int nextBlockInt() {
        // Each step combines the slot before the cursor, the cursor slot, and the slots 3, 24 and
        // 10 ahead, all wrapping modulo 32.
        int last = readState((cursor + 31) & 31);
        int inner0 = readState(cursor) ^ xorShiftRight(8, readState((cursor + 3) & 31));
        int inner1 = xorShiftLeft(-19, readState((cursor + 24) & 31)) ^ xorShiftLeft(-14, readState((cursor + 10) & 31));
        // last was captured before either write, because the slot before the cursor is overwritten
        // next.
        writeState(cursor, inner0 ^ inner1);
        int previous = (cursor + 31) & 31;
        int shiftedLast = xorShiftLeft(-11, last);
        writeState(previous, xorShiftLeft(-7, inner0) ^ shiftedLast ^ xorShiftLeft(-13, inner1));
        // Moves the cursor back one slot, for example from 0 to 31, so it now points at the slot
        // just written at previous.
        cursor = (cursor + 31) & 31;
        if (ConstantPool.class.isMemberClass()) {
            writeState(cursor, last | inner1);
        }
        // Returns the slot at the new cursor. It holds the mixed value written at previous, unless
        // the member-class branch replaced it.
        return readState(cursor);
    }

    /**
     * Takes a negative shift count, shifts left by its negation, then XORs with value. For
     * example, bits -7 and value 1 give (1 << 7) ^ 1 = 129.
     */
    private static int xorShiftLeft(int bits, int value) {
        return value << -bits ^ value;
    }

    /**
     * Stores an int into the matching state field, widened to long with sign extension. Indexes
     * outside 0..31 are ignored.
     */
    private static void writeState(int index, int value) {
        switch (index) {
            case 0:
                state0 = value;
                return;
            case 1:
                state1 = value;
                return;
            case 2:
                state2 = value;
                return;
            case 3:
                state3 = value;
                return;
            case 4:
                state4 = value;
                return;
            case 5:
                state5 = value;
                return;
            case 6:
                state6 = value;
                return;
            case 7:
                state7 = value;
                return;
            case 8:
                state8 = value;
                return;
            case 9:
                state9 = value;
                return;
            case 10:
                state10 = value;
                return;
            case 11:
                state11 = value;
                return;
            case 12:
                state12 = value;
                return;
            case 13:
                state13 = value;
                return;
            case 14:
                state14 = value;
                return;
            case 15:
                state15 = value;
                return;
            case 16:
                state16 = value;
                return;
            case 17:
                state17 = value;
                return;
            case 18:
                state18 = value;
                return;
            case 19:
                state19 = value;
                return;
            case 20:
                state20 = value;
                return;
            case 21:
                state21 = value;
                return;
            case 22:
                state22 = value;
                return;
            case 23:
                state23 = value;
                return;
            case 24:
                state24 = value;
                return;
            case 25:
                state25 = value;
                return;
            case 26:
                state26 = value;
                return;
            case 27:
                state27 = value;
                return;
            case 28:
                state28 = value;
                return;
            case 29:
                state29 = value;
                return;
            case 30:
                state30 = value;
                return;
            case 31:
                state31 = value;
                return;
            default:
                return;
        }
    }

    /**
     * Uses the same locking scheme and cache as seedFromClass, so whichever method first takes the
     * failure path fixes the value both return. This one adds one on a successful lookup and
     * returns only the low 32 bits.
     */
    public static int hashSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("%%=").hashCode() + 1;
                    } catch (Exception e) {
                        // Ten iterations, 456 through 465, each consuming two generator steps.
                        for (long j = 456; j < 466; j++) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cachedValue;
    }

    public static int value() {
        return hashSeed();
    }

    public static int apply() {
        return hashSeed();
    }

    public static int nextInt() {
        return hashSeed();
    }
}
