package unnamed;

/** A value that StringHelper.concatWith writes after a prefix, through its toString(). */
public interface TextValue {
}
