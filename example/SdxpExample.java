/*
 * Reads one telegram as JSON from standard input, prints it, prints its validation result against
 * the versions given as arguments, then prints it again as JSON. Every base and CS telegram class
 * is registered on the mapper under its enum name before the read, so that reading into
 * SdxpTelegram yields the concrete telegram class.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.SdxpTelegramFunction;
import com.obtedor.socif.sdxp.base.SdxpBaseFunction;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.cs.SdxpCsFunction;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Reads one SDXP telegram as JSON from standard input, validates it against the peer's standard
 * versions, given as DOMAIN=VERSION arguments (e.g. SDXP=1.0 SDXP-CS=3.0), and writes it back.
 */
public class SdxpExample {

  public static void main(String[] args) throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    Stream.<SdxpTelegramFunction>concat(Stream.of(SdxpBaseFunction.values()), Stream.of(SdxpCsFunction.values()))
        .forEach(f -> mapper.registerSubtypes(new NamedType(f.getTelegramClass(), f.name())));

    Set<SdxpVersionInfoStructure> versions = new HashSet<>();
    for (String arg : args) {
      // With limit 2, "SDXP=1.0" gives [SDXP, 1.0] and any further '=' stays in the version part;
      // an argument without '=' gives one element, so reading index 1 throws.
      String[] domainAndVersion = arg.split("=", 2);
      SdxpVersionInfoStructure version = new SdxpVersionInfoStructure();
      version.setDomain(domainAndVersion[0]);
      version.setStandardVersion(domainAndVersion[1]);
      versions.add(version);
    }

    SdxpTelegram telegram = mapper.readValue(System.in, SdxpTelegram.class);
    System.out.println(telegram);
    SdxpValidationResult result = SdxpValidationHelper.validate(telegram, versions);
    // Validation returns null when no check fails.
    System.out.println(result == null ? "valid" : result);
    System.out.println(mapper.writeValueAsString(telegram));
  }
}
