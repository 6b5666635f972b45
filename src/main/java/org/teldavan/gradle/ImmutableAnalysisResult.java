package org.teldavan.gradle;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.teldavan.CompatibilityType;
import org.teldavan.DifferenceSeverity;

@Generated(from = "AnalysisResult", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
final class ImmutableAnalysisResult extends AnalysisResult {
  private final String code;
  private final @Nullable String oldElement;
  private final @Nullable String newElement;
  private final @Nullable String description;
  private final @Nullable String oldArchiveName;
  private final @Nullable String newArchiveName;
  private final Map<CompatibilityType, DifferenceSeverity> classification;

  private ImmutableAnalysisResult(
      String code,
      @Nullable String oldElement,
      @Nullable String newElement,
      @Nullable String description,
      @Nullable String oldArchiveName,
      @Nullable String newArchiveName,
      Map<CompatibilityType, DifferenceSeverity> classification) {
    this.code = code;
    this.oldElement = oldElement;
    this.newElement = newElement;
    this.description = description;
    this.oldArchiveName = oldArchiveName;
    this.newArchiveName = newArchiveName;
    this.classification = classification;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @JsonProperty("code")
  @Override
  public String code() {
    return code;
  }

  /**
   * @return The value of the {@code oldElement} attribute
   */
  @JsonProperty("oldElement")
  @Override
  public @Nullable String oldElement() {
    return oldElement;
  }

  /**
   * @return The value of the {@code newElement} attribute
   */
  @JsonProperty("newElement")
  @Override
  public @Nullable String newElement() {
    return newElement;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public @Nullable String description() {
    return description;
  }

  /**
   * @return The value of the {@code oldArchiveName} attribute
   */
  @JsonProperty("oldArchiveName")
  @Override
  public @Nullable String oldArchiveName() {
    return oldArchiveName;
  }

  /**
   * @return The value of the {@code newArchiveName} attribute
   */
  @JsonProperty("newArchiveName")
  @Override
  public @Nullable String newArchiveName() {
    return newArchiveName;
  }

  /**
   * @return The value of the {@code classification} attribute
   */
  @JsonProperty("classification")
  @Override
  public Map<CompatibilityType, DifferenceSeverity> classification() {
    return classification;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnalysisResult#code() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnalysisResult withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableAnalysisResult(newValue, this.oldElement, this.newElement, this.description, this.oldArchiveName, this.newArchiveName, this.classification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnalysisResult#oldElement() oldElement} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnalysisResult withOldElement(@Nullable String value) {
    if (Objects.equals(this.oldElement, value)) return this;
    return new ImmutableAnalysisResult(this.code, value, this.newElement, this.description, this.oldArchiveName, this.newArchiveName, this.classification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnalysisResult#newElement() newElement} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnalysisResult withNewElement(@Nullable String value) {
    if (Objects.equals(this.newElement, value)) return this;
    return new ImmutableAnalysisResult(this.code, this.oldElement, value, this.description, this.oldArchiveName, this.newArchiveName, this.classification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnalysisResult#description() description} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnalysisResult withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableAnalysisResult(this.code, this.oldElement, this.newElement, value, this.oldArchiveName, this.newArchiveName, this.classification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnalysisResult#oldArchiveName() oldArchiveName} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldArchiveName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnalysisResult withOldArchiveName(@Nullable String value) {
    if (Objects.equals(this.oldArchiveName, value)) return this;
    return new ImmutableAnalysisResult(this.code, this.oldElement, this.newElement, this.description, value, this.newArchiveName, this.classification);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnalysisResult#newArchiveName() newArchiveName} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newArchiveName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnalysisResult withNewArchiveName(@Nullable String value) {
    if (Objects.equals(this.newArchiveName, value)) return this;
    return new ImmutableAnalysisResult(this.code, this.oldElement, this.newElement, this.description, this.oldArchiveName, value, this.classification);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AnalysisResult#classification() classification}.
   * @param entries The entries to be added to the classification map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAnalysisResult withClassification(Map<CompatibilityType, ? extends DifferenceSeverity> entries) {
    if (this.classification == entries) return this;
    Map<CompatibilityType, DifferenceSeverity> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableAnalysisResult(this.code, this.oldElement, this.newElement, this.description, this.oldArchiveName, this.newArchiveName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAnalysisResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAnalysisResult
        && equalTo(0, (ImmutableAnalysisResult) another);
  }

  private boolean equalTo(int synthetic, ImmutableAnalysisResult another) {
    return code.equals(another.code)
        && Objects.equals(oldElement, another.oldElement)
        && Objects.equals(newElement, another.newElement)
        && Objects.equals(description, another.description)
        && Objects.equals(oldArchiveName, another.oldArchiveName)
        && Objects.equals(newArchiveName, another.newArchiveName)
        && classification.equals(another.classification);
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code oldElement}, {@code newElement}, {@code description}, {@code oldArchiveName}, {@code newArchiveName}, {@code classification}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code.hashCode();
    h += (h << 5) + Objects.hashCode(oldElement);
    h += (h << 5) + Objects.hashCode(newElement);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(oldArchiveName);
    h += (h << 5) + Objects.hashCode(newArchiveName);
    h += (h << 5) + classification.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AnalysisResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AnalysisResult{"
        + "code=" + code
        + ", oldElement=" + oldElement
        + ", newElement=" + newElement
        + ", description=" + description
        + ", oldArchiveName=" + oldArchiveName
        + ", newArchiveName=" + newArchiveName
        + ", classification=" + classification
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AnalysisResult", generator = "Immutables")
  static final class Json extends AnalysisResult {
    @Nullable String code;
    @Nullable String oldElement;
    @Nullable String newElement;
    @Nullable String description;
    @Nullable String oldArchiveName;
    @Nullable String newArchiveName;
    @Nullable Map<CompatibilityType, DifferenceSeverity> classification = Collections.emptyMap();
    @JsonProperty("code")
    public void setCode(String code) {
      this.code = code;
    }
    @JsonProperty("oldElement")
    public void setOldElement(@Nullable String oldElement) {
      this.oldElement = oldElement;
    }
    @JsonProperty("newElement")
    public void setNewElement(@Nullable String newElement) {
      this.newElement = newElement;
    }
    @JsonProperty("description")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }
    @JsonProperty("oldArchiveName")
    public void setOldArchiveName(@Nullable String oldArchiveName) {
      this.oldArchiveName = oldArchiveName;
    }
    @JsonProperty("newArchiveName")
    public void setNewArchiveName(@Nullable String newArchiveName) {
      this.newArchiveName = newArchiveName;
    }
    @JsonProperty("classification")
    public void setClassification(Map<CompatibilityType, DifferenceSeverity> classification) {
      this.classification = classification;
    }
    @Override
    public String code() { throw new UnsupportedOperationException(); }
    @Override
    public String oldElement() { throw new UnsupportedOperationException(); }
    @Override
    public String newElement() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String oldArchiveName() { throw new UnsupportedOperationException(); }
    @Override
    public String newArchiveName() { throw new UnsupportedOperationException(); }
    @Override
    public Map<CompatibilityType, DifferenceSeverity> classification() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAnalysisResult fromJson(Json json) {
    AnalysisResult.Builder builder = new AnalysisResult.Builder();
    if (json.code != null) {
      builder.code(json.code);
    }
    if (json.oldElement != null) {
      builder.oldElement(json.oldElement);
    }
    if (json.newElement != null) {
      builder.newElement(json.newElement);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.oldArchiveName != null) {
      builder.oldArchiveName(json.oldArchiveName);
    }
    if (json.newArchiveName != null) {
      builder.newArchiveName(json.newArchiveName);
    }
    if (json.classification != null) {
      builder.putAllClassification(json.classification);
    }
    return (ImmutableAnalysisResult) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AnalysisResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AnalysisResult instance
   */
  public static AnalysisResult copyOf(AnalysisResult instance) {
    if (instance instanceof ImmutableAnalysisResult) {
      return (ImmutableAnalysisResult) instance;
    }
    return new AnalysisResult.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link AnalysisResult AnalysisResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AnalysisResult", generator = "Immutables")
  @NotThreadSafe
  static class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String code;
    private @Nullable String oldElement;
    private @Nullable String newElement;
    private @Nullable String description;
    private @Nullable String oldArchiveName;
    private @Nullable String newArchiveName;
    private EnumMap<CompatibilityType, DifferenceSeverity> classification = new EnumMap<>(CompatibilityType.class);

    /**
     * Creates a builder for {@link AnalysisResult AnalysisResult} instances.
     * <pre>
     * new AnalysisResult.Builder()
     *    .code(String) // required {@link AnalysisResult#code() code}
     *    .oldElement(String) // optional {@link AnalysisResult#oldElement() oldElement}
     *    .newElement(String) // optional {@link AnalysisResult#newElement() newElement}
     *    .description(String) // optional {@link AnalysisResult#description() description}
     *    .oldArchiveName(String) // optional {@link AnalysisResult#oldArchiveName() oldArchiveName}
     *    .newArchiveName(String) // optional {@link AnalysisResult#newArchiveName() newArchiveName}
     *    .putClassification|putAllClassification(CompatibilityType =&gt; DifferenceSeverity) // {@link AnalysisResult#classification() classification} mappings
     *    .build();
     * </pre>
     */
    Builder() {
      if (!(this instanceof AnalysisResult.Builder)) throw new UnsupportedOperationException("Use: new AnalysisResult.Builder()");
    }

    /**
     * Fill a builder with attribute values from the provided {@code AnalysisResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Map} and {@code Collection} elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder from(AnalysisResult instance) {
      Objects.requireNonNull(instance, "instance");
      code(instance.code());
      @Nullable String oldElementValue = instance.oldElement();
      if (oldElementValue != null) {
        oldElement(oldElementValue);
      }
      @Nullable String newElementValue = instance.newElement();
      if (newElementValue != null) {
        newElement(newElementValue);
      }
      @Nullable String descriptionValue = instance.description();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      @Nullable String oldArchiveNameValue = instance.oldArchiveName();
      if (oldArchiveNameValue != null) {
        oldArchiveName(oldArchiveNameValue);
      }
      @Nullable String newArchiveNameValue = instance.newArchiveName();
      if (newArchiveNameValue != null) {
        newArchiveName(newArchiveNameValue);
      }
      putAllClassification(instance.classification());
      return (AnalysisResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link AnalysisResult#code() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("code")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return (AnalysisResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link AnalysisResult#oldElement() oldElement} attribute.
     * @param oldElement The value for oldElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("oldElement")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder oldElement(@Nullable String oldElement) {
      this.oldElement = oldElement;
      return (AnalysisResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link AnalysisResult#newElement() newElement} attribute.
     * @param newElement The value for newElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("newElement")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder newElement(@Nullable String newElement) {
      this.newElement = newElement;
      return (AnalysisResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link AnalysisResult#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder description(@Nullable String description) {
      this.description = description;
      return (AnalysisResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link AnalysisResult#oldArchiveName() oldArchiveName} attribute.
     * @param oldArchiveName The value for oldArchiveName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("oldArchiveName")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder oldArchiveName(@Nullable String oldArchiveName) {
      this.oldArchiveName = oldArchiveName;
      return (AnalysisResult.Builder) this;
    }

    /**
     * Initializes the value for the {@link AnalysisResult#newArchiveName() newArchiveName} attribute.
     * @param newArchiveName The value for newArchiveName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("newArchiveName")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder newArchiveName(@Nullable String newArchiveName) {
      this.newArchiveName = newArchiveName;
      return (AnalysisResult.Builder) this;
    }

    /**
     * Put one entry to the {@link AnalysisResult#classification() classification} map.
     * Nulls are not permitted
     * @param key The key in the classification map
     * @param value The associated value in the classification map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder putClassification(CompatibilityType key, DifferenceSeverity value) {
      this.classification.put(
          Objects.requireNonNull(key, "classification key"),
          Objects.requireNonNull(value, value == null ? "classification value for key: " + key : null));
      return (AnalysisResult.Builder) this;
    }

    /**
     * Put one entry to the {@link AnalysisResult#classification() classification} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder putClassification(Map.Entry<CompatibilityType, ? extends DifferenceSeverity> entry) {
      CompatibilityType k = entry.getKey();
      DifferenceSeverity v = entry.getValue();
      this.classification.put(
          Objects.requireNonNull(k, "classification key"),
          Objects.requireNonNull(v, v == null ? "classification value for key: " + k : null));
      return (AnalysisResult.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AnalysisResult#classification() classification} map. Nulls are not permitted
     * @param entries The entries that will be added to the classification map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("classification")
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder classification(Map<CompatibilityType, ? extends DifferenceSeverity> entries) {
      this.classification.clear();
      return putAllClassification(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AnalysisResult#classification() classification} map. Nulls are not permitted
     * @param entries The entries that will be added to the classification map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final AnalysisResult.Builder putAllClassification(Map<CompatibilityType, ? extends DifferenceSeverity> entries) {
      for (Map.Entry<CompatibilityType, ? extends DifferenceSeverity> e : entries.entrySet()) {
        CompatibilityType k = e.getKey();
        DifferenceSeverity v = e.getValue();
        this.classification.put(
            Objects.requireNonNull(k, "classification key"),
            Objects.requireNonNull(v, v == null ? "classification value for key: " + k : null));
      }
      return (AnalysisResult.Builder) this;
    }

    /**
     * Builds a new {@link AnalysisResult AnalysisResult}.
     * @return An immutable instance of AnalysisResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AnalysisResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAnalysisResult(code, oldElement, newElement, description, oldArchiveName, newArchiveName, createUnmodifiableEnumMap(false, false, classification));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build AnalysisResult, some of required attributes are not set " + attributes;
    }
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    if (map.isEmpty()) return Collections.emptyMap();
    EnumMap<K, V> enumMap = new EnumMap<K, V>(map);
    if (checkNulls || skipNulls) {
      Iterator<? extends V> it = map.values().iterator();
      while (it.hasNext()) {
        V v = it.next();
        if (checkNulls) {        
          Objects.requireNonNull(v, "value");
        } else if (skipNulls && v == null) {
          it.remove();
        }
      }
    }
    return Collections.unmodifiableMap(enumMap);
  }
}
