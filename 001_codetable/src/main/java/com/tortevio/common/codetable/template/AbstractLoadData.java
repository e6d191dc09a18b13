/*
 * Template for loading code-table data into the shared codetable cache and reading it back as
 * typed value objects. initData gets one group per table from the subclass's loadAllData. For each
 * group it records the table name under Utility.grpKeyPrefix plus the group key, in both the cache
 * and the caller's map, then converts the rows to V and passes them to the putDataList and putData
 * hooks. findDataList reads a group's list from the cache and, on a miss, finds the table name
 * through getTableNM and reloads the rows through getDataList. getGrpKey builds keys from one, two
 * or four strings.
 */
package com.tortevio.common.codetable.template;

import com.tortevio.common.cache.IAuchan_Cache;
import com.tortevio.common.cache.auchan_cache;
import com.tortevio.common.codetable.Utility;
import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.service.impl.jCodeTableServiceFacadeImpl;
import com.tortevio.common.codetable.vo.GrpKeyVO;
import com.tortevio.common.codetable.vo.ResourceDateVO;
import com.tortevio.common.core.qn.FQN;
import com.tortevio.common.core.qn.FQNCompositeImpl;
import com.tortevio.common.logging.AuchanLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * @Classname AbstractLoadData
 * @Description 数据模版类
 */

public abstract class AbstractLoadData<V extends ResourceDateVO,P> 
{
    protected static final AuchanLogger log= AuchanLogger.getLogger(jCodeTableServiceFacadeImpl.class);
    private Class<V> entityClassV  = null;
    protected IAuchan_Cache cache = auchan_cache.getCodetableCache();

    
    
    /**模版方法*/
    public int initData(List<String> initTBlist,Map<String, String> resultTBList){
        List<InitDataPO> grpkeylist = loadAllData(initTBlist);
        Iterator<InitDataPO> it = grpkeylist.iterator();
        // The count returned is the number of groups loaded, not the number of rows inside them.
        int result = grpkeylist.size();
        while(it.hasNext()){
            InitDataPO po = it.next();
            GrpKeyVO grp = new GrpKeyVO();
            BeanUtils.copyProperties(po.getGrpkeypo(), grp);
            // The table name is stored under the prefixed key, apart from the bare group key that
            // findDataList reads as the cached value list.
            cache.put(Utility.grpKeyPrefix+grp.getGrpkey(), grp.getTablename());
            // The caller's map gets the same mapping, so getTableNM can resolve the table without
            // going to the cache.
            resultTBList.put(Utility.grpKeyPrefix+grp.getGrpkey(), grp.getTablename());
            String grekey = po.getGrpkey();
            // Each row is copied property by property into a new V instance; putData then receives
            // only the first of them.
            List<V> volist = exchangeDataList(po.getDatalist().iterator());
            putDataList(grekey,volist);
            putData(grekey,volist.get(0));
        }
        return result;
    }
    
    public abstract V findData(Map<String, String> datalist,String ... paramkey)throws InstantiationException, IllegalAccessException;
    public abstract List<InitDataPO> loadAllData(List<String> tblist);
    
    /**
     * Registers the table in both maps first so findData can resolve it. Returns 1 when findData
     * yields an item that is not blank, otherwise 0.
     */
    public int updateOneData(Map<String, String> datalist,String tbnm,String ... paramkey) throws InstantiationException, IllegalAccessException{
        int result = Utility.NG;
        datalist.put(Utility.grpKeyPrefix+getGrpKey(paramkey), tbnm);
        cache.put(Utility.grpKeyPrefix+getGrpKey(paramkey), tbnm);
        if(!findData(datalist,paramkey).isBlank()){
            result = 1;
        }
        return result;
    }
    
    /**
     * 在对不同的数据进行操作的时候，需要分配不同的key值
     * 根据key值进行不同的处理
     * @param datalist
     * @param paramkey 单key、单key加keyparam、fqn(四段)
     * @return
     */
    public List<V> findDataList(Map<String, String> datalist, String ... paramkey) throws InstantiationException, IllegalAccessException{
        // Example: ("K") or ("K","p") gives "K"; no keys, three keys or a blank first key give
        // null, so the method returns null.
        String grpkey = getGrpKey(paramkey);
        if(StringUtils.isBlank(grpkey)){ return null;}
        String tblname = getTableNM(datalist,grpkey);
        List<V> vodatalist = (List<V>) cache.get(grpkey);
        if(vodatalist == null || vodatalist.isEmpty()){
            // With no table name known there is nothing to reload, so the null or empty cached
            // value is returned as it is.
            if(tblname == null || tblname.isEmpty()){return vodatalist;}
            vodatalist = exchangeDataList(getDataList(tblname,grpkey).iterator());
            putDataList(grpkey, vodatalist);
        }
        return vodatalist;
    }
    
    /**
     * 通过反射获取泛型实体类型
     */
    public AbstractLoadData() {
        entityClassV = null;
        // Reads the first type argument of the direct superclass, so a class declared extends
        // AbstractLoadData<MetaDataVO, X> gets MetaDataVO.class; any other superclass leaves
        // entityClassV null.
        Class c = getClass();
        Type t = c.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type[] p = ((ParameterizedType) t).getActualTypeArguments();
            entityClassV = (Class<V>) p[0];
        }
    }
    

    /**
     *实现类需要重写数据库查询操作语句
     *
     * @param tblnm
     * @param paramkey
     * @return
     */
    public  P getData(String tblnm,String ... paramkey){return null;}
    
    /**
     * 实现类需要重写数据库查询操作语句
     * @param tblnm
     * @param paramkey 
     * @return
     */
    public  List<P> getDataList(String tblnm,String ... paramkey){return null;}
    
    
    /**
     * 默认不做处理，由实现类重写
     * @param grekey
     * @param volist
     */
    public void putDataList(String grekey,List<V> volist){
    }
    
    /**
     * Hook that initData calls with the first converted item of each group; it does nothing unless
     * a subclass overrides it.
     */
    public void putData(String grekey,V vo){
    };
    
    private List<V> exchangeDataList(Iterator it){
        List<V> tlist = new ArrayList<V>();
        while(it.hasNext()){
            Object source = it.next();
            V tentity;
            try {
                // V needs an accessible no-argument constructor; when instantiation fails the
                // stack trace is printed and that row is left out of the returned list.
                tentity = entityClassV.newInstance();
                BeanUtils.copyProperties(source, tentity);
                tlist.add(tentity);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return tlist;
    }
    
    
    /**
     * Length is checked before paramkey[0] is read, so an empty array is safe here; four keys
     * become an FQN composite built as (k0, k1, null, k2, k3).
     */
    protected final String getGrpKey(String ... paramkey){
        if((paramkey.length == 1 || paramkey.length == 2 )&& (!StringUtils.isBlank(paramkey[0]))){return paramkey[0]; }
        else if(paramkey.length == 4){
            FQN fqn = new FQNCompositeImpl(paramkey[0], paramkey[1], null, paramkey[2], paramkey[3]);
            return fqn.getKeyComposite();
        }else return null;
    }
  
    
    protected final String getTableNM(Map<String, String> datalist,String grpkey){
        String tblname = "";
        // The caller's map is checked before the cache, and whatever the cache returns, null
        // included, is stored in the map, so later calls for the same key skip the cache.
        if(datalist.containsKey(Utility.grpKeyPrefix+grpkey)){ tblname = datalist.get(Utility.grpKeyPrefix+grpkey); }
        else {
            tblname = (String) cache.get(Utility.grpKeyPrefix+grpkey);
            datalist.put(Utility.grpKeyPrefix+grpkey, tblname);
        }
        return tblname;
    }
    
}
