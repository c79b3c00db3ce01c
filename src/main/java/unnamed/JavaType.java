package unnamed;

/** Native representation of a Java type. */
public enum JavaType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ImmutableBytes.EMPTY),
  ENUM(null),
  MESSAGE(null);

  JavaType(Object defaultDefault) {
    this.defaultDefault = defaultDefault;
  }

  /** The default default value for fields of this type. */
  public final Object defaultDefault;
}
