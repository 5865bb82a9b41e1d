/*
 * Tells whether the device's SDK level has reached given Android releases (P, Q, R, S and
 * VANILLA_ICE_CREAM). The level comes from an injected Supplier<Integer>, so a caller can
 * substitute any level, while the no-argument constructor uses InstanceSupplier4. Each public
 * method passes its own fixed code to dispatch or dispatchStatic, which picks a branch from that
 * code's remainder against a value from EntropySource.
 */
package app.auth;

import android.os.Build;

import java.util.function.Supplier;

public class ApiLevelChecker {
	/**
	 * Supplies the level that every isApi check compares against.
	 */
	private final Supplier<Integer> sdkIntSupplier;
	public static Object dispatchStatic(int i, Object...args) {
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 9: { // readSdkInt
				// Reads the platform value directly; getSdkInt reaches it through readSdkInt.
				return Build.VERSION.SDK_INT;
			}
			case 6: { // getSdkInt
				return readSdkInt();
			}
			default:
				return null;
		}
	}
	private Object dispatch(int i, Object...args) {
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 1: { // isApi28OrLater
				// The comparison is inclusive, so a level equal to the release constant counts as
				// "or later"; for example, 28 passes the P check.
				return ((Integer) SupplierCalls.getValue(this.sdkIntSupplier)) >= Build.VERSION_CODES.P;
			}
			case 2: { // isApi29OrLater
				return SupplierUtils.get(this.sdkIntSupplier) >= Build.VERSION_CODES.Q;
			}
			case 3: { // isApi30OrLater
				return ((Integer) SupplierHelper.get(this.sdkIntSupplier)) >= Build.VERSION_CODES.R;
			}
			case 4: { // isApi31OrLater
				return ((Integer) SupplierUtil.get(this.sdkIntSupplier)) >= Build.VERSION_CODES.S;
			}
			case 5: { // isApi35OrLater
				return ((Integer) SupplierCall.supply(this.sdkIntSupplier)) >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
			}
			default:
				return null;
		}
	}
	public ApiLevelChecker(){this(new InstanceSupplier4());}
	/**
	 * Stores the supplier exactly as given, and nothing here rejects null.
	 */
	public ApiLevelChecker(Supplier<Integer> supplier){this.sdkIntSupplier = supplier;}
	private static Integer readSdkInt(){return (Integer) dispatchStatic(286713);}
	public static Integer getSdkInt(){return (Integer) dispatchStatic(83990);}
	public boolean isApi28OrLater(){return (Boolean) dispatch(179553);}
	public boolean isApi29OrLater(){return (Boolean) dispatch(115842);}
	public boolean isApi30OrLater(){return (Boolean) dispatch(237475);}
	public boolean isApi31OrLater(){return (Boolean) dispatch(81092);}
	public boolean isApi35OrLater(){return (Boolean) dispatch(225893);}
	public Object invoke(int i, Object...args){return dispatch(i, args);}
}
