/*
 * Drives the service end to end through its /redis endpoints, with one test per data type plus key
 * expiry, error reporting and the root page. Each test posts JSON bodies through expect, which
 * checks the HTTP status, the Result status and the data, and returns the whole Result for further
 * checks. Calls within one test build on the state left by earlier calls, so their order matters,
 * while deleteTestKeys keeps the tests independent of each other. Every call made here expects
 * HTTP 200, including misses with status 1 and errors with status 503.
 */
package uml.tech.bigdata.daprserviceredis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Calls the running service over HTTP, as its callers do, against the Redis server on localhost:6379.
 * Every key starts with "test:" and is deleted after each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class DaprServiceRedisApplicationTests {

    /**
     * A fixed W3C trace context value sent with every request; the error test looks for it at the
     * start of the logged line for the get call.
     */
    static final String TRACEPARENT = "00-0af7651916cd43dd8448eb211c80319c-b7ad6b7169203331-01";

    @Autowired
    TestRestTemplate restTemplate;

    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @Autowired
    ObjectMapper objectMapper;

    @AfterEach
    void deleteTestKeys() {
        // Keys are matched by pattern and deleted in one call; JUnit runs this after a failed test
        // too, so leftover keys never reach the next test.
        stringRedisTemplate.delete(stringRedisTemplate.keys("test:*"));
    }

    /**
     * Posts the body (single quotes stand for double quotes) to /redis/{endpoint}, checks that the
     * answer is HTTP 200 with the given Result status and data, and returns the Result.
     */
    JsonNode expect(String endpoint, String body, int status, String data) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        // The JSON content type lets the server read the body as JSON.
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("traceparent", TRACEPARENT);
        // The relative path is resolved against the random port the server started on. Every
        // single quote becomes a double quote, so no value in these bodies can contain an
        // apostrophe.
        ResponseEntity<JsonNode> response = restTemplate.postForEntity("/redis/" + endpoint,
                new HttpEntity<>(body.replace('\'', '"'), headers), JsonNode.class);
        assertEquals(HttpStatus.OK, response.getStatusCode());
        JsonNode result = response.getBody();
        // The supplier prints the whole answer when the status does not match.
        assertEquals(status, result.get("status").asInt(), result::toString);
        // A null data argument skips the data check for answers that vary, such as distances and
        // TTLs, which the caller then checks itself; the string "null" instead requires JSON null.
        if (data != null) {
            // Comparing parsed trees ignores formatting and key order in objects, but node types
            // must match, so the quoted '6' expects a JSON string and 2.0 a double, not the
            // integer 2.
            assertEquals(objectMapper.readTree(data.replace('\'', '"')), result.get("data"), result::toString);
        }
        return result;
    }

    @Test
    void stringValues() throws Exception {
        expect("set", "{'key':'test:s','value':'1','ex':100}", 0, "true");
        // The key now exists, so nx writes nothing and answers status 1 with false.
        expect("set", "{'key':'test:s','value':'2','nx':true}", 1, "false");
        // xx succeeds because test:s exists; the get below confirms the value is now 5.
        expect("set", "{'key':'test:s','value':'5','px':100000,'xx':true}", 0, "true");
        expect("set", "{'key':'test:absent','value':'5','xx':true}", 1, "false");
        expect("get", "{'key':'test:s'}", 0, "'5'");
        expect("incr", "{'key':'test:s'}", 0, "'6'");
        expect("incr", "{'key':'test:s','increment':4}", 0, "'10'");
        // After a fractional step the value stays a decimal string, so later whole steps would
        // start from 10.5.
        expect("incr", "{'key':'test:s','doubleIncrement':0.5}", 0, "'10.5'");
        // An absent key starts from 0, so one default step gives '-1' and a decrement of 4 then
        // gives '-5'.
        expect("decr", "{'key':'test:d'}", 0, "'-1'");
        expect("decr", "{'key':'test:d','decrement':4}", 0, "'-5'");
        expect("mset", "{'keyValues':[{'key':'test:m1','value':'a'},{'key':'test:m2','value':'b'}]}", 0, "true");
        // nx fails as a whole because test:m1 exists, so test:m3 is not written either, as the
        // null in third place below shows.
        expect("mset", "{'keyValues':[{'key':'test:m1','value':'x'},{'key':'test:m3','value':'c'}],'nx':true}", 1, "false");
        expect("mget", "{'keys':['test:m1','test:m2','test:m3']}", 0, "['a','b',null]");
    }

    @Test
    void hashes() throws Exception {
        expect("hset", "{'key':'test:h','field':'f1','value':'v1'}", 0, "true");
        expect("hset", "{'key':'test:h','field':'f1','value':'v2','nx':true}", 1, "false");
        // Null skips the data check, since only the fields written matter here.
        expect("hmset", "{'key':'test:h','fields':[{'field':'f2','value':'2'},{'field':'f3','value':'3'}]}", 0, null);
        expect("hget", "{'key':'test:h','field':'f1'}", 0, "'v1'");
        expect("hget", "{'key':'test:h','field':'none'}", 1, "null");
        expect("hexists", "{'key':'test:h','field':'f2'}", 0, "true");
        expect("hincrby", "{'key':'test:h','field':'f2','increment':3}", 0, "'5'");
        expect("hincrby", "{'key':'test:h','field':'f2','doubleIncrement':0.5}", 0, "'5.5'");
        // With neither amount, the call answers status 1 and f2 keeps 5.5, as hvals shows later.
        expect("hincrby", "{'key':'test:h','field':'f2'}", 1, "null");
        expect("hmget", "{'key':'test:h','fields':['f1','f3','none']}", 0, "['v1','3',null]");
        // An absent hash here gives null data, unlike hgetall on an absent key, which gives an
        // empty object.
        expect("hmget", "{'key':'test:absent','fields':['f1']}", 1, "null");
        expect("hkeys", "{'key':'test:h'}", 0, "['f1','f2','f3']");
        expect("hvals", "{'key':'test:h'}", 0, "['v1','5.5','3']");
        expect("hgetall", "{'key':'test:h'}", 0, "{'f1':'v1','f2':'5.5','f3':'3'}");
        expect("hdel", "{'key':'test:h','fields':['f1','f2','none']}", 0, "2");
        expect("hgetall", "{'key':'test:absent'}", 1, "{}");
    }

    @Test
    void lists() throws Exception {
        // With x true and no list, nothing is pushed; 0 is the list length, with status 1.
        expect("lpush", "{'key':'test:l','value':'a','x':true}", 1, "0");
        expect("lpush", "{'key':'test:l','value':'a'}", 0, "1");
        expect("rpush", "{'key':'test:l','value':'b'}", 0, "2");
        // The list is now c, a, b; d then goes to the tail, e and f to the head and g to the tail,
        // giving f, e, c, a, b, d, g.
        expect("lpush", "{'key':'test:l','value':'c','x':true}", 0, "3");
        expect("rpush", "{'key':'test:l','value':'d','x':true}", 0, "4");
        expect("lpushall", "{'key':'test:l','values':['e','f']}", 0, "6");
        expect("rpushall", "{'key':'test:l','values':['g']}", 0, "7");
        expect("lpop", "{'key':'test:l'}", 0, "'f'");
        expect("rpop", "{'key':'test:l'}", 0, "'g'");
        // Five remain: e, c, a, b, d.
        expect("llen", "{'key':'test:l'}", 0, "5");
        expect("rpop", "{'key':'test:absent'}", 1, "null");
    }

    @Test
    void sets() throws Exception {
        expect("sadd", "{'key':'test:set','members':['a','b','c']}", 0, "3");
        expect("sismember", "{'key':'test:set','member':'b'}", 0, "true");
        expect("srem", "{'key':'test:set','members':['a','b','none']}", 0, "2");
        expect("smembers", "{'key':'test:set'}", 0, "['c']");
        expect("smembers", "{'key':'test:absent'}", 1, "[]");
    }

    @Test
    void sortedSets() throws Exception {
        expect("zadd", "{'key':'test:z','member':'m','score':1.5}", 0, "true");
        // false only means no member was added; the score still changes to 2, as zscore shows.
        expect("zadd", "{'key':'test:z','member':'m','score':2}", 0, "false");
        expect("zscore", "{'key':'test:z','member':'m'}", 0, "2.0");
        expect("zrem", "{'key':'test:z','members':['m','none']}", 0, "1");
        expect("zscore", "{'key':'test:z','member':'m'}", 1, "null");
    }

    @Test
    void geo() throws Exception {
        expect("geoadd", "{'key':'test:g','locations':[{'name':'palermo','point':{'x':13.361389,'y':38.115556}},"
                + "{'name':'catania','point':{'x':15.087269,'y':37.502669}}]}", 0, "2");
        // Stored coordinates come back with small rounding error, so they are compared within
        // 1e-5.
        JsonNode point = expect("geopos", "{'key':'test:g','members':['catania']}", 0, null).at("/data/0");
        assertEquals(15.087269, point.get("x").asDouble(), 1e-5);
        assertEquals(37.502669, point.get("y").asDouble(), 1e-5);
        JsonNode distance = expect("geodist", "{'key':'test:g','member1':'palermo','member2':'catania','unit':'km'}",
                0, null).get("data");
        // The distance is an object with value and metric, and metric names the unit as an enum
        // constant.
        assertEquals(166.27, distance.get("value").asDouble(), 0.01);
        assertEquals("KILOMETERS", distance.get("metric").asText());
        expect("geodist", "{'key':'test:g','member1':'palermo','member2':'none'}", 1, "null");
        // Hits sit under data.content, each with its name under content.name and its distance
        // under distance.value; asc with count 1 keeps only the nearest.
        JsonNode radius = expect("georadius", "{'key':'test:g','point':{'x':15,'y':37},'radius':200,'unit':'km',"
                + "'withdist':true,'asc':true,'count':1}", 0, null).at("/data/content");
        assertEquals(1, radius.size());
        assertEquals("catania", radius.at("/0/content/name").asText());
        assertEquals(56.44, radius.at("/0/distance/value").asDouble(), 0.01);
        // No member lies within 1000 m of the centre, so the search answers status 1; its data is
        // not checked.
        expect("georadius", "{'key':'test:g','point':{'x':15,'y':37},'radius':1000,'unit':'m'}", 1, null);
    }

    @Test
    void keys() throws Exception {
        expect("set", "{'key':'test:k','value':'1'}", 0, "true");
        expect("expire", "{'key':'test:k','timeout':100,'unit':'s'}", 0, "true");
        // Above 90 leaves room for the time taken between the expire and this read.
        assertTrue(expect("ttl", "{'key':'test:k','unit':'s'}", 0, null).get("data").asLong() > 90);
        expect("expire", "{'key':'test:k','timeout':5000,'unit':'ms'}", 0, "true");
        long millis = expect("ttl", "{'key':'test:k','unit':'ms'}", 0, null).get("data").asLong();
        // The millisecond expire replaces the 100-second one, so the TTL must fall to at most
        // 5000.
        assertTrue(millis > 4000 && millis <= 5000, String.valueOf(millis));
        // An unsupported unit answers status 1 with null rather than an error.
        expect("ttl", "{'key':'test:k','unit':'h'}", 1, "null");
        // 3,600,000 ms is one hour ahead, so the TTL in seconds must exceed 3500.
        expect("expireat", "{'key':'test:k','date':" + (System.currentTimeMillis() + 3_600_000) + "}", 0, "true");
        assertTrue(expect("ttl", "{'key':'test:k','unit':'s'}", 0, null).get("data").asLong() > 3500);
        // Expiring an absent key answers status 0 with false, not status 1.
        expect("expire", "{'key':'test:absent','timeout':100,'unit':'s'}", 0, "false");
        expect("exists", "{'key':'test:k'}", 0, "true");
        // Only test:k existed, so del answers 1.
        expect("del", "{'keys':['test:k','test:absent']}", 0, "1");
        expect("exists", "{'key':'test:k'}", 0, "false");
    }

    @Test
    void errorsAndMissesAnswerInTheResult(CapturedOutput output) throws Exception {
        // A blank key breaks the NotBlank constraint: status 503, null data and a message naming
        // the key field.
        JsonNode invalid = expect("set", "{'key':' ','value':'1'}", 503, "null");
        assertTrue(invalid.get("message").asText().contains("key"), invalid::toString);
        // isNull needs the trace field present with JSON null; a missing field would make get
        // return null and throw instead.
        assertTrue(invalid.get("trace").isNull());
        expect("set", "{'key':'test:text','value':'abc'}", 0, "true");
        // Incrementing the text abc fails in Redis, so the answer is 503 and its trace includes
        // the RedisController.incr frame.
        JsonNode redisError = expect("incr", "{'key':'test:text'}", 503, "null");
        assertNotNull(redisError.get("message").textValue());
        assertTrue(redisError.get("trace").asText().contains("RedisController.incr"), redisError::toString);
        // A plain miss is status 1, not an error.
        expect("get", "{'key':'test:absent'}", 1, "null");
        // The get call is logged on standard output as the traceparent, the fixed text shown and
        // the full method signature, and the text must match exactly.
        assertTrue(output.getOut().contains(TRACEPARENT + " 调用 Result uml.tech.bigdata.daprserviceredis.controller"
                + ".RedisController.get(GetParam)"), output::getOut);
    }

    @Test
    void rootServesThePageThatTriesEveryEndpoint() {
        ResponseEntity<String> page = restTemplate.getForEntity("/", String.class);
        assertEquals(HttpStatus.OK, page.getStatusCode());
        // Finding the quoted name geoadd shows that the page lists that endpoint.
        assertTrue(page.getBody().contains("\"geoadd\""), page.getBody());
    }
}
