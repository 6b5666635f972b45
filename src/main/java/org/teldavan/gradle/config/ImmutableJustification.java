package org.teldavan.gradle.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "Justification", generator = "Immutables")
@Immutable
final class ImmutableJustification implements Justification, Serializable {
  private final String asString;

  private ImmutableJustification(String asString) {
    this.asString = asString;
  }

  /**
   * @return The value of the {@code asString} attribute
   */
  @JsonProperty("asString")
  @JsonValue
  @Override
  public String asString() {
    return asString;
  }

  public final ImmutableJustification withAsString(String value) {
    String newValue = Objects.requireNonNull(value, "asString");
    if (this.asString.equals(newValue)) return this;
    return validate(new ImmutableJustification(newValue));
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJustification
        && equalTo(0, (ImmutableJustification) another);
  }

  private boolean equalTo(int synthetic, ImmutableJustification another) {
    return asString.equals(another.asString);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + asString.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Justification{"
        + "asString=" + asString
        + "}";
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableJustification fromJson(String jsonValue) {
    Justification.Builder builder = new Justification.Builder();
    builder.asString(jsonValue);
    return (ImmutableJustification) builder.build();
  }

  private static ImmutableJustification validate(ImmutableJustification instance) {
    instance.check();
    return instance;
  }

  public static Justification copyOf(Justification instance) {
    if (instance instanceof ImmutableJustification) {
      return (ImmutableJustification) instance;
    }
    return new Justification.Builder()
        .from(instance)
        .build();
  }

  @Generated(from = "Justification", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableJustification instance) {
      List<String> names = new ArrayList<>(1);
      List<Object> values = new ArrayList<>(1);
      names.add("asString");
      values.add(instance.asString());

      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Justification.Builder builder = new Justification.Builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("asString".equals(name))
          builder.asString((String) toSingle("asString", values[i]));
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        else throw new IllegalStateException(
            "Cannot extract scalar value for attribute '" + attribute + "' from array of length " +
                elements.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  @NotThreadSafe
  @Generated(from = "Justification", generator = "Immutables")
  static class Builder {
    private static final long INIT_BIT_AS_STRING = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String asString;

    Builder() {
      if (!(this instanceof Justification.Builder)) throw new UnsupportedOperationException("Use: new Justification.Builder()");
    }

    @CanIgnoreReturnValue 
    public final Justification.Builder from(Justification instance) {
      Objects.requireNonNull(instance, "instance");
      asString(instance.asString());
      return (Justification.Builder) this;
    }

    /**
     * Initializes the value for the {@link Justification#asString() asString} attribute.
     * @param asString The value for asString 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("asString")
    @CanIgnoreReturnValue 
    public final Justification.Builder asString(String asString) {
      this.asString = Objects.requireNonNull(asString, "asString");
      initBits &= ~INIT_BIT_AS_STRING;
      return (Justification.Builder) this;
    }

    public Justification build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableJustification.validate(new ImmutableJustification(asString));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_AS_STRING) != 0) attributes.add("asString");
      return "Cannot build Justification, some of required attributes are not set " + attributes;
    }
  }
}
