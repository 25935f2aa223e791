// Part of the stand-in for the app's REST server (see Backend): UserOps.
package com.ixvera.stub.backend;

import static com.ixvera.stub.backend.Ops.same;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.ixvera.stub.backend.Backend.Call;
import com.ixvera.stub.backend.Backend.Op;
import com.ixvera.stub.backend.Backend.Refused;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the server stand-in (see {@link Backend}): the Mine area's operations. The profile is
 * the account's record in "users"; the QR card is a QR code picture of a link that names the
 * account (user_id) and its card's version, which a reset moves on; follows are the "follows"
 * records (owner_id follows user_id); kitchen stock entries ("kitchen_stock", one per first-level
 * category of "kitchen_classify") and medical reports ("medical_reports") are the account's own.
 */
@SuppressWarnings("unchecked")
public class UserOps {

    /** Writes the given params onto the account and answers it: {"userinfo": the account}. */
    public static Op editProfile(String... fields) {
        Op update = Ops.updateAccount(fields);
        Op answer = Ops.under("userinfo", Ops.userInfo());
        return call -> {
            update.run(call);
            return answer.run(call);
        };
    }

    /** The account's QR card; param type 2 first resets it (a new code, the old one no longer matches). */
    public static Op qrCard() {
        return call -> {
            Map<String, Object> user = call.account();
            long version;
            synchronized (call.backend.store) {
                version = (Long) user.getOrDefault("qr_version", 0L) + ("2".equals(call.param("type")) ? 1 : 0);
                user.put("qr_version", version);
            }
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("bytes", qrPng(call.backend.url() + "/qr?user_id=" + user.get("id") + "&v=" + version));
            call.backend.store.add("uploads", picture);
            picture.put("path", call.backend.url() + Ops.UPLOADS + picture.get("id") + "-qrcode.png");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("user_nickname", user.get("user_nickname"));
            card.put("head_img", user.get("head_img"));
            card.put("province", user.get("province"));
            card.put("city", user.get("city"));
            card.put("ercode", picture.get("path"));
            return card;
        };
    }

    /**
     * A page of the account's follows (param type other than 2: user_id is the followed user) or
     * fans (type 2: fans_id is the fan), each with the other user's name, avatar and code, and
     * is_follow 1 when the two follow each other.
     */
    public static Op followList() {
        return call -> {
            Object me = call.account().get("id");
            boolean fans = "2".equals(call.param("type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> follow : call.backend.store.find("follows",
                    r -> same(me, fans ? r.get("user_id") : r.get("owner_id")))) {
                Object other = fans ? follow.get("owner_id") : follow.get("user_id");
                Map<String, Object> user = call.backend.store.first("users", u -> same(u.get("id"), other));
                if (user == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put(fans ? "fans_id" : "user_id", String.valueOf(other));
                row.put("user_nickname", user.get("user_nickname"));
                row.put("head_img", user.get("head_img"));
                row.put("user_code", user.get("user_code"));
                row.put("is_follow", follows(call, fans ? me : other, fans ? other : me) ? 1 : 0);
                rows.add(row);
            }
            return Ops.page(call, rows);
        };
    }

    /**
     * Adds (no param aid) or writes (param aid) the account's kitchen stock entry: its first-level
     * category one_type, the second-level ones two_type and thumbs (comma lists) and remark.
     */
    public static Op saveKitchenStock() {
        return call -> {
            Map<String, Object> category = category(call, call.required("one_type"));
            Map<String, Object> entry;
            if (call.param("aid") == null) {
                entry = new LinkedHashMap<>();
                entry.put("owner_id", call.account().get("id"));
                call.backend.store.add("kitchen_stock", entry);
                entry.put("aid", String.valueOf(entry.get("id")));
            } else {
                entry = ownKitchenStock(call, "aid", call.param("aid"));
                if (entry == null) {
                    throw new Refused(0, "记录不存在");
                }
            }
            List<String> twoIds = List.of(call.required("two_type").split(","));
            List<Map<String, Object>> twoTypes = new ArrayList<>();
            for (Map<String, Object> child : (List<Map<String, Object>>) category.get("children")) {
                if (twoIds.contains(String.valueOf(child.get("aid")))) {
                    Map<String, Object> type = new LinkedHashMap<>();
                    type.put("two_type_id", child.get("aid"));
                    type.put("two_type_name", child.get("name"));
                    twoTypes.add(type);
                }
            }
            synchronized (call.backend.store) {
                entry.put("one_type_id", category.get("aid"));
                entry.put("one_type_name", category.get("name"));
                entry.put("name", category.get("name"));
                entry.put("two_type_id", String.join(",", twoIds));
                entry.put("two_type", twoTypes);
                entry.put("remark", call.param("remark"));
                entry.put("thumbs", new ArrayList<>(Arrays.asList(call.required("thumbs").split(","))));
            }
            return null;
        };
    }

    /**
     * The account's kitchen stock entry of param aid, else its entry of the first-level category
     * kitchenclassify_id, else a blank entry of that category (no aid) to start from.
     */
    public static Op kitchenStockDetail() {
        return call -> {
            String aid = call.param("aid");
            Map<String, Object> entry = aid != null ? ownKitchenStock(call, "aid", aid)
                    : ownKitchenStock(call, "one_type_id", call.required("kitchenclassify_id"));
            if (entry != null) {
                return new LinkedHashMap<>(entry);
            }
            if (aid != null) {
                throw new Refused(0, "记录不存在");
            }
            Map<String, Object> category = category(call, call.param("kitchenclassify_id"));
            Map<String, Object> blank = new LinkedHashMap<>();
            blank.put("aid", "");
            blank.put("one_type_id", category.get("aid"));
            blank.put("one_type_name", category.get("name"));
            blank.put("two_type", new ArrayList<>());
            blank.put("remark", "");
            blank.put("thumbs", new ArrayList<>());
            return blank;
        };
    }

    /** A new medical report of the account: file_url, type (1 picture, 2 PDF) and name. */
    public static Op addMedicalReport() {
        return call -> {
            String type = call.required("type");
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("owner_id", call.account().get("id"));
            report.put("type", type);
            report.put("name", call.required("name"));
            report.put("file_url", call.required("file_url"));
            report.put("thumb", "1".equals(type) ? call.param("file_url") : "");
            report.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            call.backend.store.add("medical_reports", report);
            report.put("aid", String.valueOf(report.get("id")));
            return null;
        };
    }

    private static Map<String, Object> category(Call call, String aid) {
        Map<String, Object> category = call.backend.store.first("kitchen_classify", c -> same(c.get("aid"), aid));
        if (category == null) {
            throw new Refused(0, "分类不存在");
        }
        return category;
    }

    private static Map<String, Object> ownKitchenStock(Call call, String field, String value) {
        Object me = call.account().get("id");
        return call.backend.store.first("kitchen_stock", r -> same(me, r.get("owner_id")) && same(value, r.get(field)));
    }

    private static boolean follows(Call call, Object owner, Object user) {
        return call.backend.store.first("follows", r -> same(owner, r.get("owner_id")) && same(user, r.get("user_id"))) != null;
    }

    /** The text as a QR code picture (PNG), dark on light, with the error correction that survives a logo in its middle. */
    static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                    Map.of(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
