/*
 * Exposes Redis commands as POST endpoints under the redis path. Each endpoint takes a validated
 * JSON body and returns a Result carrying data, status and message. Handlers take the matching
 * operations view (value, hash, list, set, sorted set, geo) from the one injected
 * StringRedisTemplate, or call the template directly for key-level commands, so keys, fields and
 * values travel as strings. Each handler picks a command variant from optional flags in its body
 * and runs it once. Many handlers turn an empty, null or false reply into status 1 with a message.
 * Handlers share no state beyond the template, and calls need no order.
 */
package uml.tech.bigdata.daprserviceredis.controller;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.geo.Circle;
import org.springframework.data.geo.Distance;
import org.springframework.data.geo.GeoResults;
import org.springframework.data.geo.Point;
import org.springframework.data.redis.connection.RedisGeoCommands;
import org.springframework.data.redis.core.GeoOperations;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.SetOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.bigdata.daprserviceredis.pojo.param.DecrParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.DelParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.ExistsParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.ExpireAtParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.ExpireParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.GeoaddParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.GeodistParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.GeoposParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.GeoradiusParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.GetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HdelParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HexistsParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HgetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HgetallParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HincrParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HkeysParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HmgetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HmsetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HsetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.HvalsParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.IncrParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.LlenParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.LpopParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.LpushAllParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.LpushParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.MgetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.MsetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.RpopParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.RpushAllParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.RpushParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.SaddParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.SetParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.SismemberParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.SmembersParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.SremParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.TtlParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.ZaddParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.ZremParam;
import uml.tech.bigdata.daprserviceredis.pojo.param.ZscoreParam;
import uml.tech.bigdata.daprserviceredis.pojo.result.Result;

/**
 * redis操作控制类
 */
@RestController
@CrossOrigin
@RequestMapping("redis")
public class RedisController {
    /**
     * Supplied through the constructor and shared by every handler. Because it works on strings,
     * numeric replies from increments are turned into strings before they are returned.
     */
    final StringRedisTemplate stringRedisTemplate;
    Log log = LogFactory.get();

    /**
     * Constructor injection lets Spring supply the template and keeps the field final.
     */
    public RedisController(StringRedisTemplate stringRedisTemplate) {
        this.stringRedisTemplate = stringRedisTemplate;
    }
    /**
     * Maps one request onto SET with an optional EX or PX expiry and an optional NX or XX
     * condition. Seconds win over milliseconds when both are given, and NX wins over XX. The
     * unconditional branches always report true because a plain set returns nothing to inspect.
     */
    @PostMapping("set")
    public Result<Boolean> set(@RequestBody @Validated SetParam body){
        Result<Boolean> result = new Result<>();
        ValueOperations<String, String> kv = stringRedisTemplate.opsForValue();
        if(null != body.getEx()){
            // 以秒为单位设置key对应value的过期时间
            if(body.getNx()){
                // 当key不存在时设置
                result.setData(kv.setIfAbsent(body.getKey(),body.getValue(),body.getEx(), TimeUnit.SECONDS));
            } else if (body.getXx()){
                // 当key存在时设置
                result.setData(kv.setIfPresent(body.getKey(),body.getValue(),body.getEx(), TimeUnit.SECONDS));
            }else {
                kv.set(body.getKey(),body.getValue(),body.getEx(), TimeUnit.SECONDS);
                result.setData(true);
            }
        }else if (null != body.getPx()){
            if(body.getNx()){
                result.setData(kv.setIfAbsent(body.getKey(),body.getValue(),body.getPx(), TimeUnit.MILLISECONDS));
            }else if(body.getXx()){
                result.setData(kv.setIfPresent(body.getKey(),body.getValue(),body.getPx(), TimeUnit.MILLISECONDS));
            }else {
                kv.set(body.getKey(),body.getValue(),body.getPx(), TimeUnit.MILLISECONDS);
                result.setData(true);
            }
        }else {
            // No expiry was given, so the value is written without a timeout.
            if(body.getNx()){
                result.setData(kv.setIfAbsent(body.getKey(),body.getValue()));
            }else if(body.getXx()){
                result.setData(kv.setIfPresent(body.getKey(),body.getValue()));
            }else {
                kv.set(body.getKey(),body.getValue());
                result.setData(true);
            }
        }
        // setIfAbsent and setIfPresent return false when their condition fails, for example NX on
        // a key that already exists. That case lands here and sets status 1.
        if(!result.getData()){
            result.setStatus(1);
            result.setMessage("命令执行失败");
        }else {
            result.setMessage("命令执行成功");
        }
        return result;
    }
    /**
     * Returns the string stored at the key. A missing key yields null, and both null and an empty
     * string are reported with status 1.
     */
    @PostMapping("get")
    public Result<String> get(@RequestBody @Validated GetParam body){
        String key = body.getKey();
        Result<String> result = new Result<>();
        ValueOperations<String, String> kv = stringRedisTemplate.opsForValue();
        String value = kv.get(key);
        result.setData(value);
        if (StrUtil.isEmpty(result.getData())){
            result.setMessage("对应key值无value数据~");
            result.setStatus(1);
        }
        return result;
    }
    /**
     * Chooses INCRBY, INCRBYFLOAT or INCR by which increment field is set, checking the integer
     * one first, and returns the new value as a string. For example, a key holding 10 with
     * increment 5 returns "15", and with doubleIncrement 0.5 it returns "10.5".
     */
    @PostMapping("incr")
    public Result<String> incr(@RequestBody @Validated IncrParam body){
        String key = body.getKey();
        Result<String> result = new Result<>();
        ValueOperations<String, String> kv = stringRedisTemplate.opsForValue();
        String value;
        if(null != body.getIncrement()){
            // INCRBY
            value =String.valueOf( kv.increment(key,body.getIncrement()));
        }else if(null != body.getDoubleIncrement()){
            // INCRBYFLOAT
            value =String.valueOf( kv.increment(key,body.getDoubleIncrement()));
        }else {
            // INCR
            value =String.valueOf( kv.increment(key));
        }
        result.setData(value);
        // String.valueOf never yields a blank string, so this check always passes and only the
        // success message is ever set here.
        if(StrUtil.isNotBlank( result.getData())){
            result.setMessage("命令执行成功~");
        }
        return result;
    }
    /**
     * Mirrors incr but offers only DECRBY and DECR, with no floating-point decrement. For example,
     * a key holding 10 with decrement 3 returns "7". Redis treats a missing key as 0, so a plain
     * DECR on it returns "-1".
     */
    @PostMapping("decr")
    public Result<String> decr(@RequestBody @Validated DecrParam body){
        String key = body.getKey();
        Result<String> result = new Result<>();
        ValueOperations<String, String> kv = stringRedisTemplate.opsForValue();
        String value;
        if(null != body.getDecrement()){
            // DECRBY
            value =String.valueOf( kv.decrement(key,body.getDecrement()));
        }else {
            // DECR
            value =String.valueOf( kv.decrement(key));
        }
        result.setData(value);
        if(StrUtil.isNotBlank( result.getData())){
            result.setMessage("命令执行成功~");
        }
        return result;
    }
    /**
     * Collects the key/value pairs into a map and writes them in one MSET or MSETNX call. Repeated
     * keys in the body collapse to the last value because HashMap.put overwrites. With nx, MSETNX
     * writes nothing and returns false if any key already exists, which gives status 1.
     */
    @PostMapping("mset")
    public Result<Boolean> mset(@RequestBody @Validated MsetParam body){
        Result<Boolean> result = new Result<>();
        ValueOperations<String, String> kv = stringRedisTemplate.opsForValue();
        Map<String,String> map = new HashMap<>();
        body.getKeyValues().forEach(keyValue -> map.put(keyValue.getKey(),keyValue.getValue()));
        if(body.getNx()){
            result.setData(kv.multiSetIfAbsent(map));
        }else {
            kv.multiSet(map);
            result.setData(true);
        }
        if(result.getData()){
            result.setMessage("命令执行成功~");
        }else {
            result.setStatus(1);
            result.setMessage("命令执行失败~");
        }
        return result;
    }
    /**
     * Returns the values in the order of the requested keys, with null in place of each missing
     * key. A request whose keys all miss still gets a non-empty list of nulls, so it does not
     * reach the status 1 branch.
     */
    @PostMapping("mget")
    public Result<List<String>> mget(@RequestBody @Validated MgetParam body){
        Result<List<String>> result = new Result<>();
        ValueOperations<String, String> kv = stringRedisTemplate.opsForValue();
        List<String> values = kv.multiGet(body.getKeys());
        result.setData(values);
        if(CollUtil.isEmpty( values)){
            result.setStatus(1);
            result.setMessage("没有对应的数据~");
        }
        return result;
    }
    /**
     * With nx this runs HSETNX, which returns false and leaves the old value when the field
     * already exists. Without nx, HSET overwrites the field and always reports true.
     */
    @PostMapping("hset")
    public Result<Boolean> hset(@RequestBody @Validated HsetParam body){
        Result<Boolean> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        if(body.getNx()){
            // HSETNX
            Boolean ifAbsent = hash.putIfAbsent(body.getKey(), body.getField(), body.getValue());
            result.setData(ifAbsent);
        }else {
            // HSET
            hash.put(body.getKey(), body.getField(), body.getValue());
            result.setData(true);
        }
        if(!result.getData()){
            result.setStatus(1);
            result.setMessage("HSETNX给定域已存在~");
        }else {
            result.setMessage("命令执行成功~");
        }
        return result;
    }
    /**
     * A missing key or field yields null. Blank values, including whitespace-only ones, are also
     * reported as not found with status 1.
     */
    @PostMapping("hget")
    public Result<String> hget(@RequestBody @Validated HgetParam body){
        Result<String> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        String value = hash.get(body.getKey(), body.getField());
        result.setData(value);
        if(StrUtil.isBlank( value)){
            result.setStatus(1);
            result.setMessage("对应数据不存在~");
        }
        return result;
    }
    /**
     * Passes HEXISTS straight through with no status handling. False covers both a missing key and
     * a missing field.
     */
    @PostMapping("hexists")
    public Result<Boolean> hexists(@RequestBody @Validated HexistsParam body){
        Result<Boolean> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        Boolean hasKey = hash.hasKey(body.getKey(), body.getField());
        result.setData(hasKey);
        return result;
    }
    /**
     * Removes the listed fields and returns how many of them existed. Absent fields are not
     * counted: deleting a, b and c when only a exists returns 1.
     */
    @PostMapping("hdel")
    public Result<Long> hdel(@RequestBody @Validated HdelParam body){
        Result<Long> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        Long delete = hash.delete(body.getKey(),body.getFields());
        result.setData(delete);
        // The count message is set first and then replaced with dedicated wording when nothing was
        // removed.
        result.setMessage("成功删除"+delete+"个field~");
        if(0 == delete){
            result.setMessage("删除掉0个field~");
        }
        return result;
    }
    /**
     * The integer increment takes priority over the floating-point one. If neither is given, no
     * Redis call is made, data stays null and status 1 is set. For example, a field at 2 with
     * increment 3 returns "5".
     */
    @PostMapping("hincrby")
    public Result<String> hincrby(@RequestBody @Validated HincrParam body){
        String key = body.getKey();
        String field=body.getField();
        Result<String> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        if(null != body.getIncrement()){
            // HINCRBY
            String value = String.valueOf(hash.increment(key,field,body.getIncrement()));
            result.setData(value);
        }else if(null != body.getDoubleIncrement()){
            // HINCRBYFLOAT
            String value = String.valueOf(hash.increment(key,field,body.getDoubleIncrement()));
            result.setData(value);
        }else {
            result.setStatus(1);
            result.setMessage("缺少increment参数, 执行失败~");
        }
        // The missing-parameter branch also reaches this check, but its null data fails it, so the
        // failure message is kept.
        if(StrUtil.isNotBlank( result.getData())){
            result.setMessage("命令执行成功~");
        }
        return result;
    }
    /**
     * Checks that the key exists first, so a missing hash returns status 1 with no data. For an
     * existing hash, absent fields come back as null in request order.
     */
    @PostMapping("hmget")
    public Result<List<String>> hmget(@RequestBody @Validated HmgetParam body){
        Result<List<String>> result = new Result<>();
        Boolean hasKey = stringRedisTemplate.hasKey(body.getKey());
        if(!hasKey){
            result.setStatus(1);
            result.setMessage("Key不存在");
            return result;
        }
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        List<String> values = hash.multiGet(body.getKey(),body.getFields());
        result.setData(values);
        return result;
    }
    /**
     * Writes every map entry with a single HMSET. An empty or null map skips the call and sets
     * status 1. Data is never set on this raw Result.
     */
    @PostMapping("hmset")
    public Result hmset(@RequestBody @Validated HmsetParam body){
        Result result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        Map<String, String> m = body.getMap();
        if(MapUtil.isNotEmpty( m)){
            hash.putAll(body.getKey(),m);
            result.setMessage("插入成功");
        }else {
            result.setStatus(1);
            result.setMessage("插入失败");
        }
        return result;
    }
    /**
     * Returns the hash's field names. An empty set means the key is missing or holds no fields,
     * and both cases get status 1.
     */
    @PostMapping("hkeys")
    public Result<Set<String>> hkeys(@RequestBody @Validated HkeysParam body){
        Result<Set<String>> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        Set<String> keys = hash.keys(body.getKey());
        result.setData(keys);
        if(CollUtil.isEmpty( keys)){
            result.setStatus(1);
            result.setMessage("没有对应key的field数据~");
        }
        return result;
    }
    /**
     * Works like hkeys but returns the values as a list, so repeated values are all kept.
     */
    @PostMapping("hvals")
    public Result<List<String>> hvals(@RequestBody @Validated HvalsParam body){
        Result<List<String>> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        List<String> values = hash.values(body.getKey());
        result.setData(values);
        if(CollUtil.isEmpty( values)){
            result.setStatus(1);
            result.setMessage("没有对应key的values数据~");
        }
        return result;
    }
    /**
     * Returns all field/value pairs as a map. A missing key gives an empty map and status 1.
     */
    @PostMapping("hgetall")
    public Result<Map<String,String>> hgetall(@RequestBody @Validated HgetallParam body){
        Result<Map<String,String>> result = new Result<>();
        HashOperations<String, String, String> hash = stringRedisTemplate.opsForHash();
        Map<String,String> values = hash.entries(body.getKey());
        result.setData(values);
        if(MapUtil.isEmpty( values)){
            result.setStatus(1);
            result.setMessage("没有对应key的hash数据~");
        }
        return result;
    }
    /**
     * With x, LPUSHX pushes only onto an existing list and returns 0 otherwise, which becomes
     * status 1. Without x, LPUSH creates the list if needed. Either way data is the list length
     * after the push; pushing onto a two-element list returns 3.
     */
    @PostMapping("lpush")
    public Result<Long> lpush(@RequestBody @Validated LpushParam body){
        Result<Long> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        Long leftPush;
        if(body.getX()){
            // LPUSHX
            leftPush = list.leftPushIfPresent(body.getKey(), body.getValue());
            if(0 == leftPush){
                result.setStatus(1);
                result.setMessage("key不存在或者不是列表~");
            }
        }else {
            // LPUSH
            leftPush = list.leftPush(body.getKey(), body.getValue());
        }
        result.setData(leftPush);
        return result;
    }
    /**
     * Pushes the values to the head one after another, so the last value ends up first. Pushing a,
     * b, c onto an empty list gives c, b, a and returns 3.
     */
    @PostMapping("lpushall")
    public Result<Long> lpushall(@RequestBody @Validated LpushAllParam body){
        Result<Long> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        Long leftPushAll = list.leftPushAll(body.getKey(), body.getValues());
        result.setData(leftPushAll);
        return result;
    }
    /**
     * Tail-side counterpart of lpush, with the same x rule and the same length result.
     */
    @PostMapping("rpush")
    public Result<Long> rpush(@RequestBody @Validated RpushParam body){
        Result<Long> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        Long rightPush;
        if(body.getX()){
            // RPUSHX
            rightPush = list.rightPushIfPresent(body.getKey(), body.getValue());
            if(0 == rightPush){
                result.setStatus(1);
                result.setMessage("key不存在或者不是列表~");
            }
        }else {
            // RPUSH
            rightPush = list.rightPush(body.getKey(), body.getValue());
        }
        result.setData(rightPush);
        return result;
    }
    /**
     * Appends the values at the tail in the given order. Pushing a, b, c onto an empty list gives
     * a, b, c and returns 3.
     */
    @PostMapping("rpushall")
    public Result<Long> rpushall(@RequestBody @Validated RpushAllParam body){
        Result<Long> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        Long rightPushAll = list.rightPushAll(body.getKey(), body.getValues());
        result.setData(rightPushAll);
        return result;
    }
    /**
     * Removes and returns the head element. An empty or missing list yields null, reported with
     * status 1. A blank element is still popped and removed, yet it is reported the same way.
     */
    @PostMapping("lpop")
    public Result<String> lpop(@RequestBody @Validated LpopParam body){
        Result<String> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        String leftPop = list.leftPop(body.getKey());
        result.setData(leftPop);
        if(StrUtil.isBlank( result.getData())){
            result.setStatus(1);
            result.setMessage("对应key不存在~");
        }
        return result;
    }
    /**
     * Tail-side counterpart of lpop, with the same handling of null and blank results.
     */
    @PostMapping("rpop")
    public Result<String> rpop(@RequestBody @Validated RpopParam body){
        Result<String> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        String rightPop = list.rightPop(body.getKey());
        result.setData(rightPop);
        if(StrUtil.isBlank( result.getData())){
            result.setStatus(1);
            result.setMessage("对应key不存在~");
        }
        return result;
    }
    /**
     * Returns the list length, which is 0 for a missing key, with no status handling.
     */
    @PostMapping("llen")
    public Result<Long> llen(@RequestBody @Validated LlenParam body){
        Result<Long> result = new Result<>();
        ListOperations<String, String> list = stringRedisTemplate.opsForList();
        Long size = list.size(body.getKey());
        result.setData(size);
        return result;
    }
    /**
     * Returns how many members were newly added. Members already present or repeated in the
     * request are not counted: adding a, a, b to a set holding b returns 1.
     */
    @PostMapping("sadd")
    public Result<Long> sadd(@RequestBody @Validated SaddParam body){
        Result<Long> result = new Result<>();
        SetOperations<String, String> set = stringRedisTemplate.opsForSet();
        Long size = set.add(body.getKey(),body.getMembers());
        result.setData(size);
        return result;
    }
    /**
     * Passes SISMEMBER straight through. False covers both a missing key and a missing member.
     */
    @PostMapping("sismember")
    public Result<Boolean> sismember(@RequestBody @Validated SismemberParam body){
        Result<Boolean> result = new Result<>();
        SetOperations<String, String> set = stringRedisTemplate.opsForSet();
        Boolean member = set.isMember(body.getKey(), body.getMember());
        result.setData(member);
        return result;
    }
    /**
     * Returns how many members were actually removed. Members not in the set are not counted.
     */
    @PostMapping("srem")
    public Result<Long> srem(@RequestBody @Validated SremParam body){
        Result<Long> result = new Result<>();
        SetOperations<String, String> set = stringRedisTemplate.opsForSet();
        Long size = set.remove(body.getKey(),body.getMembers());
        result.setMessage("成功移除"+ size+"个元素~");
        result.setData(size);
        return result;
    }

    /**
     * Returns every member of the set in no fixed order. A missing key gives an empty set and
     * status 1.
     */
    @PostMapping("smembers")
    public Result<Set<String>> smembers(@RequestBody @Validated SmembersParam body){
        Result<Set<String>> result = new Result<>();
        SetOperations<String, String> set = stringRedisTemplate.opsForSet();
        ZSetOperations<String, String> zSet = stringRedisTemplate.opsForZSet();
        Set<String> members = set.members(body.getKey());
        result.setData(members);
        if(CollUtil.isEmpty( members)){
            result.setStatus(1);
            result.setMessage("对应key没有members~");
        }
        return result;
    }

    /**
     * ZADD returns true only when the member is new. When the member already exists, its score is
     * updated and false comes back. Only the message differs between the two outcomes; status is
     * not set.
     */
    @PostMapping("zadd")
    public Result<Boolean> zadd(@RequestBody @Validated ZaddParam body){
        Result<Boolean> result = new Result<>();
        ZSetOperations<String, String> zSet = stringRedisTemplate.opsForZSet();
        Boolean add = zSet.add(body.getKey(), body.getMember(), body.getScore());
        result.setData(add);
        if(add){
            result.setMessage("添加成功~");
        }else {
            result.setMessage("添加失败~");
        }
        return result;
    }
    /**
     * A null score means the key or the member is missing, which gives status 1.
     */
    @PostMapping("zscore")
    public Result<Double> zscore(@RequestBody @Validated ZscoreParam body){
        Result<Double> result = new Result<>();
        ZSetOperations<String, String> zSet = stringRedisTemplate.opsForZSet();
        Double score = zSet.score(body.getKey(), body.getMember());
        result.setData(score);
        if(null != score){
            result.setMessage("查询成功~");
        }else {
            result.setStatus(1);
            result.setMessage("member不存在~");
        }
        return result;
    }
    /**
     * Returns how many of the listed members were removed. Members not in the sorted set are not
     * counted.
     */
    @PostMapping("zrem")
    public Result<Long> zrem(@RequestBody @Validated ZremParam body){
        Result<Long> result = new Result<>();
        ZSetOperations<String, String> zSet = stringRedisTemplate.opsForZSet();
        Long remove = zSet.remove(body.getKey(), body.getMembers());
        result.setData(remove);
        result.setMessage("成功删除掉"+ remove+"个member~");
        return result;
    }
    /**
     * Adds each named point and returns how many members were new. Members that already exist have
     * their position updated and are not counted.
     */
    @PostMapping("geoadd")
    public Result<Long> geoadd(@RequestBody @Validated GeoaddParam body){
        Result<Long> result = new Result<>();
        GeoOperations<String, String> geo = stringRedisTemplate.opsForGeo();
        Long add = geo.add(body.getKey(), body.getLocations());
        result.setData(add);
        return result;
    }
    /**
     * Returns one position per requested member in request order. Status 1 is set only when the
     * returned list is empty.
     */
    @PostMapping("geopos")
    public Result<List<Point>> geopos(@RequestBody @Validated GeoposParam body){
        Result<List<Point>> result = new Result<>();
        GeoOperations<String, String> geo = stringRedisTemplate.opsForGeo();
        List<Point> points = geo.position(body.getKey(), body.getMembers());
        result.setData(points);
        if(CollUtil.isEmpty( points)){
            result.setStatus(1);
            result.setMessage("点位不存在~");
        }
        return result;
    }
    /**
     * First asks for the distance without a unit. For km, mi or ft it queries again in that unit
     * and replaces the result; any other unit keeps the first result. A null distance means one of
     * the two members is missing.
     */
    @PostMapping("geodist")
    public Result<Distance> geodist(@RequestBody @Validated GeodistParam body){
        Result<Distance> result = new Result<>();
        GeoOperations<String, String> geo = stringRedisTemplate.opsForGeo();
        Distance distance = geo.distance(body.getKey(),body.getMember1(),body.getMember2());
        // unit is optional here; the null check keeps the string switch from receiving null.
        if(null != body.getUnit()){
            switch (body.getUnit()) {
                case "km":
                    distance = geo.distance(
                            body.getKey(), body.getMember1(), body.getMember2(), RedisGeoCommands.DistanceUnit.KILOMETERS);
                    break;
                case "mi":
                    distance = geo.distance(
                            body.getKey(), body.getMember1(), body.getMember2(), RedisGeoCommands.DistanceUnit.MILES);
                    break;
                case "ft":
                    distance = geo.distance(
                            body.getKey(), body.getMember1(), body.getMember2(), RedisGeoCommands.DistanceUnit.FEET);
                    break;
                default:
                    break;
            }
        }
        result.setData(distance);
        if(null == result.getData()){
            result.setStatus(1);
            result.setMessage("其中一个不存在~");
        }
        return result;
    }
    /**
     * Builds GEORADIUS arguments from optional flags, then searches a circle around the given
     * point. Each flag must be non-null and true to take effect. If both asc and desc are true,
     * desc is applied after asc.
     */
    @PostMapping("georadius")
    public Result<GeoResults<RedisGeoCommands.GeoLocation<String>>> georadius(@RequestBody @Validated GeoradiusParam body){
        Result<GeoResults<RedisGeoCommands.GeoLocation<String>>> result = new Result<>();
        // 定义geo参数
        RedisGeoCommands.GeoRadiusCommandArgs geoRadiusCommandArgs = RedisGeoCommands.GeoRadiusCommandArgs.newGeoRadiusArgs();
        // 判断此命令返回结果
        if(null != body.getWithdist() &&  body.getWithdist()){
            // 返回结果携带距离
            geoRadiusCommandArgs.includeDistance();
        }
        if(null != body.getWithcoord() &&  body.getWithcoord()){
            // 返回结果携带经纬度
            geoRadiusCommandArgs.includeCoordinates();
        }
        if(null != body.getAsc() &&body.getAsc()){
            // 升序
            geoRadiusCommandArgs.sortAscending();
        }
        if(null != body.getDesc() && body.getDesc()){
            // 降序
            geoRadiusCommandArgs.sortDescending();
        }
        // count limits how many locations come back; for example, 5 returns at most five.
        if(null != body.getCount() ){
            // 只取决定数量的条数
            geoRadiusCommandArgs.limit(body.getCount());
        }
        // The radius starts without a unit and is rebuilt for km, mi or ft. Unlike geodist, unit
        // is not null-checked before the switch, so a request must supply it.
        Distance distance = new Distance(body.getRadius());
        switch (body.getUnit()) {
            case "km":
                distance = new Distance(body.getRadius(), RedisGeoCommands.DistanceUnit.KILOMETERS);
                break;
            case "mi":
                distance = new Distance(body.getRadius(), RedisGeoCommands.DistanceUnit.MILES);
                break;
            case "ft":
                distance = new Distance(body.getRadius(), RedisGeoCommands.DistanceUnit.FEET);
                break;
            default:
                break;
        }
        // The circle is centred on the request point, and its radius carries the chosen unit to
        // the command.
        Circle circle = new Circle(body.getPoint(),distance);
        GeoOperations<String, String> geo = stringRedisTemplate.opsForGeo();
        GeoResults<RedisGeoCommands.GeoLocation<String>> radius = geo.radius(body.getKey(), circle, geoRadiusCommandArgs);
        result.setData(radius);
        // An empty result, whether from no member inside the radius or a missing key, sets status
        // 1.
        if(CollUtil.isEmpty( radius)){
            result.setStatus(1);
            result.setMessage("数据不存在~");
        }
        return result;
    }
    /**
     * Accepts only the units s or ms; anything else, including null, returns status 1 before any
     * Redis call. Data is true when the timeout was applied and false when the key does not exist.
     * For example, timeout 30 with unit s lets the key live 30 seconds.
     */
    @PostMapping("expire")
    public Result<Boolean> expire(@RequestBody @Validated ExpireParam body){
        Result<Boolean> result = new Result<>();
        Boolean expire;
        if(StrUtil.equals( "s",body.getUnit())){
            // EXPIRE
            expire = stringRedisTemplate.expire(body.getKey(), body.getTimeout(), TimeUnit.SECONDS);
        }else if(StrUtil.equals( "ms",body.getUnit())){
            // PEXPIRE
            expire = stringRedisTemplate.expire(body.getKey(), body.getTimeout(), TimeUnit.MILLISECONDS);
        }else {
            result.setStatus(1);
            result.setMessage("时长单位只能是s或者ms~");
            return result;
        }
        result.setData(expire);
        if(expire){
            result.setMessage("命令执行成功~");
        }else {
            result.setMessage("命令执行失败~");
        }
        return result;
    }
    /**
     * Makes the key expire at the absolute date given in the body. False means the key did not
     * exist; only the message changes then, not the status.
     */
    @PostMapping("expireat")
    public Result<Boolean> expireat(@RequestBody @Validated ExpireAtParam body){
        Result<Boolean> result = new Result<>();
        // EXPIREAT
        Boolean expire = stringRedisTemplate.expireAt(body.getKey(), body.getDate());
        result.setData(expire);
        if(expire){
            result.setMessage("命令执行成功~");
        }else {
            result.setMessage("命令执行失败~");
        }
        return result;
    }
    /**
     * Returns the remaining lifetime in the chosen unit, and a negative value when the key has no
     * expiry or does not exist. A unit other than s or ms returns status 1 with no data.
     */
    @PostMapping("ttl")
    public Result<Long> ttl(@RequestBody @Validated TtlParam body){
        Result<Long> result = new Result<>();
        Long expire;
        if(StrUtil.equals( "s",body.getUnit())){
            // TTL
            expire = stringRedisTemplate.getExpire(body.getKey(), TimeUnit.SECONDS);
        }else if(StrUtil.equals( "ms",body.getUnit())){
            // PTTL
            expire = stringRedisTemplate.getExpire(body.getKey(), TimeUnit.MILLISECONDS);
        }else {
            result.setStatus(1);
            result.setMessage("时间单位错误~");
            return result;
        }
        result.setData(expire);
        return result;
    }
    /**
     * Passes EXISTS straight through for a single key, with no status handling.
     */
    @PostMapping("exists")
    public Result<Boolean> exists(@RequestBody @Validated ExistsParam body){
        Result<Boolean> result = new Result<>();
        // EXISTS
        Boolean hasKey = stringRedisTemplate.hasKey(body.getKey());
        result.setData(hasKey);
        return result;
    }
    /**
     * Deletes all listed keys in one call and returns how many existed. Missing keys are skipped:
     * deleting a and b when only a exists returns 1.
     */
    @PostMapping("del")
    public Result<Long> del(@RequestBody @Validated DelParam body){
        Result<Long> result = new Result<>();
        // DEL
        Long delete = stringRedisTemplate.delete(body.getKeys());
        result.setMessage("删除掉"+delete+"个key~");
        result.setData(delete);
        return result;
    }
}
