package com.obtedor.socif.sdxp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.obtedor.socif.sdxp.base.SdxpBaseFunction;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.cs.SdxpCsFunction;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The caller's side, as the tests join it: a mapper with every telegram function registered, the
 * peer's versions, and the header of a telegram.
 */
public final class SdxpTestSupport {

  public static final ObjectMapper MAPPER = new ObjectMapper();

  static {
    List<SdxpTelegramFunction> functions = new ArrayList<>(List.of(SdxpBaseFunction.values()));
    functions.addAll(List.of(SdxpCsFunction.values()));
    for (SdxpTelegramFunction f : functions) {
      MAPPER.registerSubtypes(new NamedType(f.getTelegramClass(), f.name()));
    }
  }

  private SdxpTestSupport() {
  }

  /** The peer's standard versions, given as domain, version, domain, version, ... */
  public static Set<SdxpVersionInfoStructure> versions(String... domainsAndVersions) {
    Set<SdxpVersionInfoStructure> versions = new HashSet<>();
    for (int i = 0; i < domainsAndVersions.length; i += 2) {
      versions.add(version(domainsAndVersions[i], domainsAndVersions[i + 1]));
    }
    return versions;
  }

  public static SdxpVersionInfoStructure version(String domain, String standardVersion) {
    SdxpVersionInfoStructure version = new SdxpVersionInfoStructure();
    version.setDomain(domain);
    version.setStandardVersion(standardVersion);
    return version;
  }

  public static final Set<SdxpVersionInfoStructure> CURRENT = versions("SDXP", "1.0", "SDXP-CS", "3.0");

  public static <T extends SdxpTelegram> T header(T telegram) {
    telegram.setTelegramNo(17);
    telegram.setEventTimeStamp("240131_235959.123");
    telegram.setTelegramSource("SDXP-CS.mfs");
    telegram.setTelegramDestination("SDXP-CS.soc1");
    return telegram;
  }

  /**
   * Writes the telegram, reads it back as SdxpTelegram and checks that the same class comes back,
   * writes the same JSON and passes validation against the current versions.
   */
  @SuppressWarnings("unchecked")
  public static <T extends SdxpTelegram> T roundTrip(T telegram) throws Exception {
    String json = MAPPER.writeValueAsString(telegram);
    SdxpTelegram read = MAPPER.readValue(json, SdxpTelegram.class);
    assertSame(telegram.getClass(), read.getClass());
    assertEquals(MAPPER.readTree(json), MAPPER.readTree(MAPPER.writeValueAsString(read)));
    assertNull(SdxpValidationHelper.validate(read, CURRENT), json);
    return (T) read;
  }

  /** The validation result of the telegram as text, "valid" where there is none. */
  public static String errors(SdxpTelegram telegram, Set<SdxpVersionInfoStructure> versions) {
    Object result = SdxpValidationHelper.validate(telegram, versions);
    return result == null ? "valid" : result.toString();
  }
}
